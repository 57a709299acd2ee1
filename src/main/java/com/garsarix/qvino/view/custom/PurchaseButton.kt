/*
 * Shows a cart control for one product that is either a price label or a quantity stepper. The
 * constructors inflate the layout and bind its child views. The caller then sets the fields and
 * listeners and calls initialize, which picks the state from quantity. Tapping the label checks
 * currency, then authorization, before setting quantity to 1 and reporting the add. The stepper
 * buttons change quantity and report it, and increment stays enabled only while quantity is below
 * stockCount.
 */
package com.garsarix.qvino.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.garsarix.qvino.R
import com.garsarix.qvino.view.cart.OnCartProductAdded
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted

class PurchaseButton : FrameLayout {

    /**
     * These must all be assigned before the user taps, or the click handlers throw on first
     * access.
     */
    lateinit var currencyErrorListener: CurrencyErrorListener
    lateinit var authRequestListener: AuthRequestListener
    lateinit var productAddedListener: OnCartProductAdded
    lateinit var productRemovedListener: OnCartProductRemoveStarted
    lateinit var quantityChangedListener: OnCartProductQuantityChanged

    /**
     * Every assignment also rewrites the displayed number, so it relies on quantityView already
     * being bound by the constructor.
     */
    var quantity = 0
        set(value) {
            field = value
            quantityView.text = value.toString()
        }
    /**
     * Re-evaluates the increment button, e.g. quantity 3 with a new stock of 3 disables it at
     * once.
     */
    var stockCount = 0
        set(count) {
            field = count
            setupIncrementButton()
        }
    var productCurrency = ""
    var userCurrency = ""
    var purchaseInfo = ""
    var isAuthorized = true
    var productId = ""

    private lateinit var root: ConstraintLayout
    private lateinit var infoView: TextView
    private lateinit var purchaseContainer: Group
    private lateinit var decrementButton: AppCompatButton
    private lateinit var incrementButton: AppCompatButton
    private lateinit var quantityView: TextView
    private lateinit var plus: AppCompatImageView

    fun interface AuthRequestListener {
        fun requestAuthorization()
    }

    fun interface CurrencyErrorListener {
        fun onCurrencyError()
    }

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, attrs)
    }

    /**
     * Call after the fields and listeners are set: quantity 0 gives the label, anything else gives
     * the stepper.
     */
    fun initialize() {
        if (quantity == 0) setInfoState()
        else setPurchaseState()
    }

    /**
     * Case-insensitive, so "USD" and "usd" count as the same currency.
     */
    val wrongCurrency: Boolean
        get() = userCurrency.lowercase() != productCurrency.lowercase()

    fun setPriceInfo(priceInfo: String) {
        purchaseInfo = priceInfo
        infoView.text = purchaseInfo
    }

//  PRIVATE
    //  SETUP
    private fun inflate(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_purchase_button, this)
        root = findViewById(R.id.root)
        infoView = findViewById(R.id.info)
        purchaseContainer = findViewById(R.id.purchase_container)
        decrementButton = findViewById(R.id.decrement_button)
        incrementButton = findViewById(R.id.increment_button)
        quantityView = findViewById(R.id.quantity)
        plus = findViewById(R.id.plus)
    }

    //  LOGIC
    private fun setInfoState() {
        infoView.isVisible = true
        purchaseContainer.isVisible = false
        infoView.text = purchaseInfo
        // Order matters: a currency mismatch wins over missing authorization, and only when both
        // pass is the product added.
        root.setOnClickListener {
            if (wrongCurrency) return@setOnClickListener currencyErrorListener.onCurrencyError()
            if (!isAuthorized) return@setOnClickListener authRequestListener.requestAuthorization()

            quantity = 1
            setPurchaseState()
            productAddedListener.cartProductAdded(productId)
        }
    }

    private fun setPurchaseState() {
        infoView.isGone = true
        purchaseContainer.isVisible = true
        // Stops the root consuming taps, so the label-state handler set earlier cannot fire in
        // stepper mode.
        root.isClickable = false

        setupIncrementButton()
        decrementButton.setOnClickListener {
            // At 1 the count is left unchanged and removal is handed to the listener, so the
            // caller decides what the view shows next.
            if (quantity == 1) {
                productRemovedListener.removeFromCartStarted(productId)
            } else {
                if (quantity > 1) quantity--
                quantityChangedListener.productQuantityChanged(productId, quantity)
            }
            setupIncrementButton()
        }

        // No stock check here; going past stockCount is prevented only by the button being
        // disabled.
        incrementButton.setOnClickListener {
            quantity++
            quantityChangedListener.productQuantityChanged(productId, quantity)
            setupIncrementButton()
        }
    }

    private fun setupIncrementButton() {
        // With stock 5, quantity 4 keeps it enabled at full alpha; after one tap, 5 disables it
        // and fades the icon to 0.4.
        incrementButton.isEnabled = quantity < stockCount
        plus.alpha = if (quantity < stockCount) 1f else 0.4f
    }
}
