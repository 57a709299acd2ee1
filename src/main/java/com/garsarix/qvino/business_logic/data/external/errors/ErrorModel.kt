package com.garsarix.qvino.business_logic.data.external.errors

/**
 * The server's error object; NetworkException copies its id, code and message.
 */
class ErrorModel(
    val id: Float,
    val code: String?,
    val message: String?
)
