/*
 * A button view that overlays a progress spinner, left and right labels, and an amount label with
 * a coin icon. The constructors inflate a fixed layout, read five styleable attributes by index
 * and bind the child views. showProgress swaps the button text and labels for the spinner, and
 * setEnabled recolours the labels and the coin icon. The stored title and amount let these calls
 * restore text after the view state changes.
 */
package com.garsarix.qvino.view.custom

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.garsarix.qvino.R

class ProgressButton : FrameLayout {

    /* region public */
    lateinit var progressBar: ProgressBar
    lateinit var button: AppCompatButton
    lateinit var transparentBg: View
    lateinit var left: TextView
    lateinit var rightWithCoin: TextView
    lateinit var right: TextView
    /* endregion */

    /* region private */
    private var title: String? = null
    /**
     * Kept so setEnabled can tell whether the coin icon needs refreshing.
     */
    private var amount: String? = null

    /* endregion */

    /* region Constructors */
    @SuppressLint("ResourceType")
    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, res: Int) : super(
        context,
        attrs,
        defStyle,
        res
    ) {
        inflate(context, attrs)
    }

    /**
     * The view must be inflated and the fields bound here before any public method runs, since
     * those methods dereference the lateinit views.
     */
    private fun inflate(context: Context, attrs: AttributeSet?) {
        // This attaches view_progress_button as a child of this FrameLayout.
        inflate(context, R.layout.view_progress_button, this)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)

        // Attributes are read by raw index, so each index must match the attribute order in
        // R.styleable.ProgressButton.
        title = typedArray.getString(4)

        val leftTitle: String? = typedArray.getString(2)
        amount = typedArray.getString(0)
        val rightTitle: String? = typedArray.getString(3)

        button = findViewById(R.id.progress_btn)
        button.text = title
        // The button is enabled unless the attribute says otherwise.
        button.isEnabled = typedArray.getBoolean(1, true)

        progressBar = findViewById(R.id.progress)
        left = findViewById(R.id.left)
        left.text = leftTitle
        right = findViewById(R.id.right)
        right.text = rightTitle
        rightWithCoin = findViewById(R.id.right_with_coin)
        // This must come after rightWithCoin is bound, because setAmount writes to it.
        setAmount(amount)

        progressBar = findViewById(R.id.progress)
        transparentBg = findViewById(R.id.transparent_bg)

        // The attribute array is recycled only after the last value has been read from it.
        typedArray.recycle()
    }
    /* endregion */

    /* region public functions */

    fun drawTransparentBg() {
        transparentBg.visibility = View.VISIBLE
    }

    fun hideTransparentBg() {
        transparentBg.visibility = View.INVISIBLE
    }

    fun drawWhiteBg() {
        transparentBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        transparentBg.visibility = View.VISIBLE
    }

    fun setSelectableBackground(@DrawableRes drawableRes: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)
        button.background = drawable
    }

    /**
     * Clicks on the inner button are blocked while the spinner shows.
     */
    fun showProgress(show: Boolean) {
        button.isClickable = !show
        // Showing progress also goes through the overridden setEnabled, which re-enables the
        // button and resets the label colours to white.
        if (show) isEnabled = true
        // The text is cleared so only the spinner is visible, and hiding the spinner restores the
        // stored title.
        button.text = if (show) null else title
        if (show) {
            progressBar.visibility = VISIBLE
            left.visibility = GONE
            right.visibility = GONE
            rightWithCoin.visibility = GONE
        } else {
            progressBar.visibility = GONE
            left.visibility = VISIBLE
            right.visibility = VISIBLE
            rightWithCoin.visibility = VISIBLE
        }
    }

    fun setTitle(title: String?) {
        this.title = title
        button.text = title
    }

    fun setLeftTitle(title: String?) {
        left.text = title
    }

    fun setRightTitle(title: String?) {
        right.text = title
    }

    /**
     * The frame's own state is updated first, then the inner button and all label colours follow
     * it, grey when disabled and white when enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        left.setTextColor(resources.getColor(if (enabled) R.color.white else R.color.grey))
        right.setTextColor(resources.getColor(if (enabled) R.color.white else R.color.grey))
        rightWithCoin.setTextColor(resources.getColor(if (!enabled) R.color.grey else R.color.white))
        if (amount != null) updateAmountUI(enabled)
    }

    /**
     * A null amount removes the coin icon but leaves the old text in place, while a non-null
     * amount sets both the icon and the text.
     */
    fun setAmount(amount: String?) {
        this.amount = amount
        if (amount == null) {
            rightWithCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            rightWithCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_coin,
                0
            )
            rightWithCoin.text = amount
        }
    }
    /* endregion */

    /* region private functions */
    private fun updateAmountUI(enabled: Boolean = true) {
        val endDrawableResId = if (enabled) R.drawable.ic_coin else R.drawable.ic_coin_grey
        rightWithCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, endDrawableResId, 0)
        val text =
            if (amount != null) {
                if (amount!!.isEmpty()) {
                    rightWithCoin.text
                } else {
                    amount
                }
            } else {
                amount
            }
        rightWithCoin.text = text
    }

    /**
     * The listener goes to the inner button, since that button covers the frame and receives the
     * touches.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l);
    }
    /* endregion */
}
