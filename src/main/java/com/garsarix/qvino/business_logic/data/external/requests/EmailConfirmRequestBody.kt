package com.garsarix.qvino.business_logic.data.external.requests

/**
 * token is the confirmation token from the e-mail link.
 */
class EmailConfirmRequestBody(
    val token: String,
)
