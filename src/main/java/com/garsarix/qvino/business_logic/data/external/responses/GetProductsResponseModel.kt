/*
 * Response for a list of products; items is a mutable ArrayList, unlike the read-only lists in
 * sibling responses.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Product

class GetProductsResponseModel(
        val items: ArrayList<Product>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
