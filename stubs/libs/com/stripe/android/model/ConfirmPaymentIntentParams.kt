// Stand-in for Stripe's ConfirmPaymentIntentParams (com.stripe.android.model), part of a billing
// service not rebuilt here: what a payment confirmation is asked for.
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(val clientSecret: String) {
    var returnUrl: String? = null

    companion object {
        @JvmStatic
        fun create(clientSecret: String): ConfirmPaymentIntentParams =
            ConfirmPaymentIntentParams(clientSecret)
    }
}
