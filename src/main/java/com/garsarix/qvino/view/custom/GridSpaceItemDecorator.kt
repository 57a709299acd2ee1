/*
 * Spaces grid items with screen-edge margins on the outer sides and half the column gap between
 * columns, plus a row margin below every item. When hasOneHeader is set, position 0 gets
 * screen-edge margins on both sides. The column sides are then swapped, because the header shifts
 * each item's parity.
 */
package com.garsarix.qvino.view.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GridSpaceItemDecorator(
    private val maxSpans: Int,
    private val columnsMargin: Int,
    private val rawsMargin: Int,
    private val screenEdgeMargin: Int,
    var hasOneHeader: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val calculatedSpan = position % maxSpans
        val isFirstSpan = calculatedSpan == 0
        // hasOneHeader is mutable, so these checks use whatever value it holds during the layout
        // pass.
        if (position == 0 && hasOneHeader) {
            outRect.makeScreenEdgeOffsets()
        } else if (isFirstSpan) {
            outRect.left = if (hasOneHeader) columnsMargin / 2 else screenEdgeMargin
            outRect.right = if (hasOneHeader) screenEdgeMargin else columnsMargin / 2
        } else {
            outRect.left = if (hasOneHeader) screenEdgeMargin else columnsMargin / 2
            outRect.right = if (hasOneHeader) columnsMargin / 2 else screenEdgeMargin
        }
        outRect.bottom = rawsMargin
    }

    private fun Rect.makeScreenEdgeOffsets() {
        left = screenEdgeMargin
        right = screenEdgeMargin
    }
}
