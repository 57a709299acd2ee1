/*
 * Sets per-item spacing for a grid RecyclerView, using the column index to choose edge or half
 * spacing on each side, and vertical spacing below each item.
 */
package com.garsarix.qvino.view.custom

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BonusProductsItemDecorator(
        private val spanCount: Int,
        private val spacing: Int,
        private val verticalSpacing: Int,
        private val edgeSpacing: Int,
        private val hasHeader: Boolean = false
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        // With a header every position shifts by one, so the branches swap sides. For example,
        // with spanCount 2, position 3 gives inCol 1 and gets the left edge spacing.
        val inCol = pos % spanCount

        if (pos == 0 && hasHeader) {
            outRect.left = edgeSpacing
            outRect.right = edgeSpacing
        } else if (inCol == 0) {
            outRect.left = if (hasHeader) spacing / 2 else edgeSpacing
            outRect.right = if (hasHeader) edgeSpacing else spacing / 2
        } else {
            outRect.left = if (hasHeader) edgeSpacing else spacing / 2
            outRect.right = if (hasHeader) spacing / 2 else edgeSpacing
        }
        outRect.bottom = verticalSpacing

        // Positions 0 and 1 get no offsets, and this overrides every branch above. An unbound view
        // reports -1, which also lands here.
        if (pos <= 1) {
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = 0
        }
    }
}
