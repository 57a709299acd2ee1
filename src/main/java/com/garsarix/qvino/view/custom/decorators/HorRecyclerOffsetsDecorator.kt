package com.garsarix.qvino.view.custom.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets for a horizontal list in pixels: the edge offset before the first and after the last
 * item, the common offset between two items.
 */
class HorRecyclerOffsetsDecorator(
    context: Context,
    private val edgeItemOffset: Int,
    private val commonItemOffset: Int
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, edgeItemOffsetInDp: Float, commonItemOffsetInDp: Float) : this(
        context,
        (edgeItemOffsetInDp * context.resources.displayMetrics.density).toInt(),
        (commonItemOffsetInDp * context.resources.displayMetrics.density).toInt()
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edgeItemOffset else commonItemOffset
        outRect.right = if (position == last) edgeItemOffset else 0
    }
}
