package com.garsarix.qvino.view.custom.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets for a vertical list in pixels: the top offset above the first item, the bottom offset
 * below the last item, the middle offset between two items.
 */
class VertRecyclerOffsetsDecorator(
    context: Context,
    private val bottomOffset: Int,
    private val middleOffset: Int,
    private val topOffset: Int
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, bottomOffsetInDp: Float, middleOffsetInDp: Float, topOffsetInDp: Float) : this(
        context,
        (bottomOffsetInDp * context.resources.displayMetrics.density).toInt(),
        (middleOffsetInDp * context.resources.displayMetrics.density).toInt(),
        (topOffsetInDp * context.resources.displayMetrics.density).toInt()
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0) topOffset else middleOffset
        outRect.bottom = if (position == last) bottomOffset else 0
    }
}
