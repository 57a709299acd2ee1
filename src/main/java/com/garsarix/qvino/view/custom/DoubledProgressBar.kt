package com.garsarix.qvino.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * One or two horizontal bars, each a drawable stretched over value / max of the width. With two
 * pairs the first bar fills the upper half and the second the lower half. The scale is the
 * android:max attribute, 10 when absent.
 */
class DoubledProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = attrs?.getAttributeIntValue(ANDROID_NS, "max", DEFAULT_MAX) ?: DEFAULT_MAX

    private var first: Pair<Drawable?, Int?>? = null
    private var second: Pair<Drawable?, Int?>? = null

    /**
     * A null value draws an empty bar.
     */
    fun drawProgress(first: Pair<Drawable?, Int?>, second: Pair<Drawable?, Int?>? = null) {
        this.first = first
        this.second = second
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop
        val bottom = height - paddingBottom
        val middle = if (second == null) bottom else (top + bottom) / 2
        drawBar(canvas, first, top, middle)
        drawBar(canvas, second, middle, bottom)
    }

    private fun drawBar(canvas: Canvas, bar: Pair<Drawable?, Int?>?, top: Int, bottom: Int) {
        val drawable = bar?.first ?: return
        val value = (bar.second ?: 0).coerceIn(0, max)
        if (max <= 0 || value == 0) return
        val left = paddingLeft
        val fullWidth = width - paddingLeft - paddingRight
        drawable.setBounds(left, top, left + fullWidth * value / max, bottom)
        drawable.draw(canvas)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_MAX = 10
    }
}
