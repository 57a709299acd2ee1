// Stand-in for Stripe's PaymentLauncher (com.stripe.android.payments.paymentlauncher), part of a
// billing service not rebuilt here. No payment can be made through it: every confirmation answers
// unpaid, PaymentResult.Failed with a StripeException that says so.
package com.stripe.android.payments.paymentlauncher

import androidx.fragment.app.Fragment
import com.stripe.android.exception.StripeException
import com.stripe.android.model.ConfirmPaymentIntentParams

interface PaymentLauncher {
    fun confirm(params: ConfirmPaymentIntentParams)

    companion object {
        fun create(
            fragment: Fragment,
            publishableKey: String,
            stripeAccountId: String?,
            callback: (PaymentResult) -> Unit
        ): PaymentLauncher = UnpaidLauncher(callback)
    }
}

private class UnpaidLauncher(private val callback: (PaymentResult) -> Unit) : PaymentLauncher {
    override fun confirm(params: ConfirmPaymentIntentParams) {
        callback(PaymentResult.Failed(StripeException("Card payments are not available in this build.")))
    }
}
