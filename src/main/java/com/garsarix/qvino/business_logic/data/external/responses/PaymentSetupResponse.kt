/*
 * Response holding only a nullable client secret for payment setup.
 */
package com.garsarix.qvino.business_logic.data.external.responses

class PaymentSetupResponse(
        val clientSecret: String?,
)
