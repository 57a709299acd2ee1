/*
 * Data binding adapters that add offset decorations to a RecyclerView from layout attributes given
 * in dp. One adapter handles horizontal lists and the other vertical lists.
 */
package com.garsarix.qvino.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.view.custom.decorators.HorRecyclerOffsetsDecorator
import com.garsarix.qvino.view.custom.decorators.VertRecyclerOffsetsDecorator

/**
 * Data binding calls this only when both attributes are set on the view, because requireAll
 * defaults to true.
 */
@BindingAdapter("app:edgeItemOffset", "app:commonItemOffset")
fun setHorizontalOffsets(
    recyclerView: RecyclerView,
    edgeMarginInDp: Float,
    commonMarginInDp: Float
) {
    recyclerView.addItemDecoration(
        HorRecyclerOffsetsDecorator(
            context = recyclerView.context,
            edgeItemOffsetInDp = edgeMarginInDp,
            commonItemOffsetInDp = commonMarginInDp
        )
    )
}

/**
 * For the same reason, all three attributes must be present for this adapter to run.
 */
@BindingAdapter("app:bottomItemOffset", "app:middleItemOffset", "app:topItemOffset")
fun setVerticalOffsets(
    recyclerView: RecyclerView,
    bottomMarginInDp: Float,
    middleMarginInDp: Float,
    topMarginInDp: Float
) {
    recyclerView.addItemDecoration(
        VertRecyclerOffsetsDecorator(
            context = recyclerView.context,
            bottomOffsetInDp = bottomMarginInDp,
            middleOffsetInDp = middleMarginInDp,
            topOffsetInDp = topMarginInDp
        )
    )
}
