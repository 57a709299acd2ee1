/*
 * Sign-in request that pairs a token with a code, both of them non-null.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class SignInRequestModel(val token: String, val code: String)
