/*
 * Response for a list of bonus products, with its nullable total count kept in the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.BonusProduct

class BonusProductListResponseModel(
    val items: List<BonusProduct>,
    totalCount: Int?
) : BaseListResponseModel(totalCount)
