// Stand-in for Stripe's SetupIntent (com.stripe.android.model), part of a billing service not
// rebuilt here: a confirmed card setup and the payment method it saved.
package com.stripe.android.model

class SetupIntent(val paymentMethodId: String?)
