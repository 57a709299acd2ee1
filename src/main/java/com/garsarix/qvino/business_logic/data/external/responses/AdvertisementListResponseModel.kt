/*
 * Response for a list of advertisements; the nullable total count is handed to the shared list
 * base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Advertisement

class AdvertisementListResponseModel(
    val items: List<Advertisement>,
    totalCount: Int?
) : BaseListResponseModel(totalCount)
