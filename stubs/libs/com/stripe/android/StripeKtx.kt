// Stand-in for Stripe's coroutine calls (com.stripe.android, StripeKtx), part of a billing service
// not rebuilt here. No card can be saved through it: every setup confirmation is refused with a
// StripeException that says so.
package com.stripe.android

import com.stripe.android.exception.StripeException
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.SetupIntent

@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun Stripe.confirmSetupIntent(
    confirmSetupIntentParams: ConfirmSetupIntentParams,
    idempotencyKey: String? = null
): SetupIntent = throw StripeException("Saving cards is not available in this build.")
