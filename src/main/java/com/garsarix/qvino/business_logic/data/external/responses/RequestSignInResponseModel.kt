/*
 * Sign-in request result: a non-null token and integer timeout, plus an optional code.
 */
package com.garsarix.qvino.business_logic.data.external.responses

class RequestSignInResponseModel(
    val token: String,
    val code: String?,
    val timeout: Int
)
