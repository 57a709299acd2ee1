/*
 * Extension helpers that attach a linear snap helper to a RecyclerView at most once and add a
 * bottom divider decoration only when a drawable is supplied.
 */
package com.garsarix.qvino.utils

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.view.custom.decorators.BottomDividerDecorator

fun RecyclerView.attachSnapHelper() {
    LinearSnapHelper().run {
        // Inside run, onFlingListener resolves to the RecyclerView's listener.
        // attachToRecyclerView throws when a fling listener is already set, so a repeated call
        // leaves the view unchanged.
        if (onFlingListener == null) {
            attachToRecyclerView(this@attachSnapHelper)
        }
    }
}

fun RecyclerView.addBottomDivider(dividerDrawable: Drawable?, horizontalMargin: Int) {
    // A null drawable returns early and adds no decoration.
    dividerDrawable?: return

    val decorator = BottomDividerDecorator(
        dividerDrawable = dividerDrawable,
        horizontalMargin = horizontalMargin)

    addItemDecoration(decorator)
}
