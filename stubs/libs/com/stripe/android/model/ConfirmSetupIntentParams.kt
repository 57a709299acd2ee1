// Stand-in for Stripe's ConfirmSetupIntentParams (com.stripe.android.model), part of a billing
// service not rebuilt here: what saving a card for later payments is asked for.
package com.stripe.android.model

class ConfirmSetupIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun create(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ): ConfirmSetupIntentParams = ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
