/*
 * Leaves a gap of the divider drawable's intrinsic height below each item except the one at the
 * last adapter position. It then draws the drawable into that gap, spanning the list width minus
 * the padding and horizontalMargin on each side.
 */
package com.garsarix.qvino.view.custom.decorators

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under every item but the last, inset by horizontalMargin pixels on each side.
 */
class BottomDividerDecorator(
    private val dividerDrawable: Drawable,
    private val horizontalMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.bottom = dividerDrawable.intrinsicHeight
    }

    /**
     * Runs before the items are drawn, so the divider is painted beneath the item views, into the
     * gap reserved by getItemOffsets.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + horizontalMargin
        val right = parent.width - parent.paddingRight - horizontalMargin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Starts below the child's bottom margin, so the divider fills the offset area rather
            // than overlapping the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            dividerDrawable.setBounds(left, top, right, top + dividerDrawable.intrinsicHeight)
            dividerDrawable.draw(canvas)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
}
