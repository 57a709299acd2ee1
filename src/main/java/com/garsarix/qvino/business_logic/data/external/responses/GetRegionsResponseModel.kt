/*
 * Response for a list of regions, with a nullable total count kept in the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Region

class GetRegionsResponseModel(
        val items: List<Region>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
