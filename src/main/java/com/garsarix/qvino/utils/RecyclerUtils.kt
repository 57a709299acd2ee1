/*
 * Adds spacing decorators and snap-position lookup to RecyclerViews. The extension functions build
 * a decorator from the view's own context and the given pixel margins. The wrappers under separate
 * JVM names give callers that pass the RecyclerView as an argument the same calls. A nullable
 * SnapHelper extension reports the adapter position of the item that is currently snapped.
 */
package com.garsarix.qvino.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.garsarix.qvino.view.custom.decorators.HorRecyclerOffsetsDecorator
import com.garsarix.qvino.view.custom.decorators.VertRecyclerOffsetsDecorator

class RecyclerUtils {

    companion object {

        fun RecyclerView.setHorizontalOffsets(
            edgeMarginInPx: Int,
            commonMarginInPx: Int) {
            val decorator = HorRecyclerOffsetsDecorator(
                context,
                edgeMarginInPx,
                commonMarginInPx)

            // Each call adds one more decorator and does not replace the existing one, so calling
            // this twice on the same view stacks the offsets.
            addItemDecoration(decorator)
        }

        fun RecyclerView.setVerticalOffsets(
            bottomMarginInPx: Int,
            middleMarginInPx: Int,
            topMarginInPx: Int) {
            val decorator = VertRecyclerOffsetsDecorator(
                context,
                bottomMarginInPx,
                middleMarginInPx,
                topMarginInPx)

            addItemDecoration(decorator)
        }

        /**
         * The extension above compiles to a method that takes the RecyclerView first with the same
         * parameters, so this overload needs its own JVM name.
         */
        @JvmName("setHorizontalOffsetsOf")
        fun setHorizontalOffsets(recyclerView: RecyclerView, edgeMarginInPx: Int, commonMarginInPx: Int) =
            recyclerView.setHorizontalOffsets(edgeMarginInPx, commonMarginInPx)

        @JvmName("setVerticalOffsetsOf")
        fun setVerticalOffsets(recyclerView: RecyclerView, bottomMarginInPx: Int, middleMarginInPx: Int, topMarginInPx: Int) =
            recyclerView.setVerticalOffsets(bottomMarginInPx, middleMarginInPx, topMarginInPx)

        /**
         * Returns RecyclerView.NO_POSITION when the view has no layout manager, when the helper is
         * null or when the helper finds no snap view. Otherwise it returns the layout manager's
         * position for that view.
         */
        fun SnapHelper?.getSnapPosition(recyclerView: RecyclerView): Int {
            val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION

            if (this == null) return RecyclerView.NO_POSITION
            val snapView = this.findSnapView(layoutManager)

            return snapView?.let { layoutManager.getPosition(snapView) } ?: RecyclerView.NO_POSITION
        }
    }
}
