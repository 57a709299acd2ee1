package com.garsarix.qvino.business_logic.data.external.requests

/**
 * hash is the product hash to verify.
 */
class ProductHashBody(
    val hash: String,
)
