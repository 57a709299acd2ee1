/*
 * Response for a list of manufacturers, with a nullable total count kept in the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturersResponseModel(
        val items: List<Manufacturer>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
