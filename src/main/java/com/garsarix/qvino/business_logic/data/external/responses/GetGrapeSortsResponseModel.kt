/*
 * Response for a list of grape sorts, using the internal entity type directly as the item type,
 * plus a total count.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort

class GetGrapeSortsResponseModel(
        val items: List<GrapeSort>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
