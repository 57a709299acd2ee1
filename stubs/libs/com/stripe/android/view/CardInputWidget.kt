// Stand-in for Stripe's CardInputWidget (com.stripe.android.view), part of a billing service not
// rebuilt here: a plain view in the card screen's layout.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
