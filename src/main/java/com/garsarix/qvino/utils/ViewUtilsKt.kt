/*
 * Top-level visibility, position and scroll-visibility helpers for views. The scroll listener
 * reuses ViewUtils.isContentVisible on each scroll event.
 */
package com.garsarix.qvino.utils

import android.view.View
import androidx.core.widget.NestedScrollView
import com.garsarix.qvino.utils.ViewUtils.Companion.isContentVisible

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The half height uses integer division before it is added to y. Example: y 10 and height 5 give
 * 12.0.
 */
val View.centerY: Float
    get() = y + (height / 2)

@JvmName("centerYOf")
fun View.getCenterY(): Float = centerY

fun NestedScrollView.setContentVisibleListener(
    scrollableContent: View,
    onVisibilityChanged: (isVisible: Boolean) -> Unit
) {
    // This replaces any scroll listener set before it.
    setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->

        val isContentVisible = this.isContentVisible(scrollableContent)

        onVisibilityChanged(isContentVisible)
    })
}

fun NestedScrollView.removeContentVisibleListener() {
    // Removes the check by installing a listener that does nothing.
    setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
}
