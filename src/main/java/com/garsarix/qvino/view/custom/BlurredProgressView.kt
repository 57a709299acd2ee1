/*
 * A FrameLayout overlay that inflates a centered-progress layout into itself and starts hidden.
 * makeBlurredBg shows the overlay and, once layout has run, sizes its background image to the
 * overlay's own size before ViewUtils fills that image from another view. showProgress switches
 * the whole overlay on or off. Every constructor goes through inflate, so the child lookups are
 * ready before either public method is called.
 */
package com.garsarix.qvino.view.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView

import com.garsarix.qvino.R
import com.garsarix.qvino.utils.ViewUtils

class BlurredProgressView : FrameLayout {

    private lateinit var progressContainer: CardView
    private lateinit var blurredBg: ImageView

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, attrs)
    }

    private fun inflate(context: Context, attrs: AttributeSet?) {
        FrameLayout.inflate(context, R.layout.view_centered_progress, this)
        // Starts GONE so the overlay takes no space until makeBlurredBg or showProgress(true)
        // makes it visible.
        visibility = View.GONE
        progressContainer = findViewById(R.id.progress_container)
        blurredBg = findViewById(R.id.blurred_bg)
    }

    /**
     * scrollOffset has no default and comes after the defaulted parameters, so a caller that keeps
     * the default radius and sampling must pass it by name.
     */
    fun makeBlurredBg(
            notBlurred: View,
            radius: Int = DEFAULT_BLUR_RADIUS,
            sampling: Int = DEFAULT_BLUR_SAMPLING,
            scrollOffset: Int
            ) {
        visibility = View.VISIBLE
        // Posting the work lets the pending layout pass run first, so width and height hold real
        // sizes when the background is measured.
        post {
            setParentMeasurements(blurredBg)
            ViewUtils.makeBlurredImage(notBlurred, blurredBg, radius, sampling, scrollOffset)
        }
    }

    fun showProgress(show: Boolean) {
        if (show) {
            progressContainer.visibility = View.VISIBLE
            blurredBg.visibility = View.VISIBLE
            visibility = View.VISIBLE
        } else {
            // Only the outer view is hidden, and the children keep their visibility; the next
            // showProgress(true) sets them visible again anyway.
            visibility = View.GONE
        }
    }

    /**
     * EXACTLY specs built from this view's current width and height make the child measure to the
     * overlay's full size, whatever its own layout params say.
     */
    private fun setParentMeasurements(view: View) {
        val measureWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val measureHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        view.measure(measureWidth, measureHeight)
    }

    companion object {
        private const val DEFAULT_BLUR_RADIUS = 10
        private const val DEFAULT_BLUR_SAMPLING = 2
    }
}
