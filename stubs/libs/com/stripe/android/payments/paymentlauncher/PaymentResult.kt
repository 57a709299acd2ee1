// Stand-in for Stripe's PaymentResult (com.stripe.android.payments.paymentlauncher), part of a
// billing service not rebuilt here: how a payment ended.
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()
    object Canceled : PaymentResult()
    class Failed(val throwable: Throwable) : PaymentResult()
}
