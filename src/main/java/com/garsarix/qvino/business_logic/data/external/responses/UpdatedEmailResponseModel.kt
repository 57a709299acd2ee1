/*
 * Result of an email update, holding only a nullable token.
 */
package com.garsarix.qvino.business_logic.data.external.responses

class UpdatedEmailResponseModel(val token: String?)
