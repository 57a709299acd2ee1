// Stand-in for Stripe's Stripe client (com.stripe.android), part of a billing service not rebuilt
// here: made with the app's keys; see StripeKtx.kt for the one call the app makes.
package com.stripe.android

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class Stripe @JvmOverloads constructor(
    context: Context,
    publishableKey: String,
    stripeAccountId: String? = null
)
