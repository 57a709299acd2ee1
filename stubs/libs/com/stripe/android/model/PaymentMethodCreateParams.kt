// Stand-in for Stripe's PaymentMethodCreateParams (com.stripe.android.model), part of a billing
// service not rebuilt here: the card details a new payment method is made from.
package com.stripe.android.model

class PaymentMethodCreateParams internal constructor()
