package com.garsarix.qvino.view.custom

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text with the given typeface and text size in pixels.
 */
class CustomTypefaceSpan(private val typeface: Typeface, private val textSize: Float) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.typeface = typeface
        paint.textSize = textSize
    }
}
