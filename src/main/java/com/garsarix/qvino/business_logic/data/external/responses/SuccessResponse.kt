/*
 * Generic response carrying a single nullable success flag.
 */
package com.garsarix.qvino.business_logic.data.external.responses

class SuccessResponse(
    val success: Boolean?,
)
