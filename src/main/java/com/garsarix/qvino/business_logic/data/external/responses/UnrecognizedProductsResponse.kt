/*
 * Response carrying a single nullable success flag, with the same shape as the generic success
 * response.
 */
package com.garsarix.qvino.business_logic.data.external.responses

class UnrecognizedProductsResponse(
    val success: Boolean?,
)
