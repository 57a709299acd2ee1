/*
 * Response for a list of product collections, with a nullable total count kept in the shared base
 * class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.ProductCollection

class ProductCollectionsResponse(
        val items: List<ProductCollection>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
