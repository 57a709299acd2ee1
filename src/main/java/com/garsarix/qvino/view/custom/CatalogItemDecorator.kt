/*
 * Adds grid spacing and a background drawable to catalog list items. getItemOffsets gives items in
 * the first span the screen-edge margin on the left and half the column gap on the right. It
 * mirrors that for the second span and adds the row margin below, after header positions are
 * handled. onDraw paints the optional divider over the decorated bounds of each product row.
 */
package com.garsarix.qvino.view.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.view.catalog_search.ProductAdapter

class CatalogItemDecorator(
    private val maxSpans: Int,
    private val columnsMargin: Int,
    private val rawsMargin: Int,
    private val screenEdgeMargin: Int,
    private val hasTwoHeaders: Boolean = false,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With maxSpans 2, position 4 gives span 0 and position 5 gives span 1; spans of 2 or more
        // match neither branch and get no offsets.
        val calculatedSpan = position % maxSpans
        val isFirstSpan = calculatedSpan == 0
        val isMiddleCalculatedSpan = calculatedSpan == 1
        // This parses as (hasTwoHeaders && position == 1) || position == 0, so position 0 counts
        // as a header even without two headers.
        val isSecondHeader = hasTwoHeaders && position == 1 || position == 0
        if (hasTwoHeaders && position == 0) {
            outRect.left = 0
            outRect.right = 0
        } else if (isSecondHeader) {
            // Header items keep the offsets they came in with and get no row margin.
            return
        } else {
            if (isFirstSpan) {
                outRect.left = screenEdgeMargin
                outRect.right = columnsMargin / 2
                outRect.bottom = rawsMargin
            } else if (isMiddleCalculatedSpan) {
                outRect.left = columnsMargin / 2
                outRect.right = screenEdgeMargin
                outRect.bottom = rawsMargin
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        // onDraw runs before the children are drawn, so the divider sits beneath each product
        // item.
        for (child: View in parent.children) {
            if (parent.getChildViewHolder(child) !is ProductAdapter.ProductViewHolder) {
                continue
            }
            // The loop stops if no layout manager is attached, because decorated bounds cannot be
            // read without one.
            val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager ?: break

            val left = layoutManager!!.getDecoratedLeft(child)
            val top = layoutManager.getDecoratedTop(child)
            val right = layoutManager.getDecoratedRight(child)
            val bottom = layoutManager.getDecoratedBottom(child)

            val bounds =  Rect(
                left,
                top,
                right,
                bottom
            )
            divider.bounds = bounds
            divider.draw(canvas)
        }
    }
}
