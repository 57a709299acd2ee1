// Stand-in for Stripe's StripeException (com.stripe.android.exception), part of a billing service
// not rebuilt here: an error that carries a message to show.
package com.stripe.android.exception

open class StripeException(override val message: String) : Exception(message)
