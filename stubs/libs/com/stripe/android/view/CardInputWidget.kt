// Stand-in for Stripe's CardInputWidget (com.stripe.android.view), part of a billing service not
// rebuilt here: a plain view in the card screen's layout. It reads no card details; what it hands
// on stands for the card the user would have typed, and the billing stand-in refuses it.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The card as params for a new payment method; null when the entry is incomplete. */
    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() = PaymentMethodCreateParams()
}
