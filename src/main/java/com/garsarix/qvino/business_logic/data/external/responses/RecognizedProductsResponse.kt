/*
 * List of products with no total count, unlike the product response built on the list base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Product

class RecognizedProductsResponse(
    val items: List<Product>,
)
