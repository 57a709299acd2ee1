package com.garsarix.qvino.business_logic.data.external.responses

/**
 * The product hash handed on from the install attribution (af_sub1); hash is the token.
 */
class ProductHashResponse(val token: String?) {
    val hash: String?
        get() = token
}
