/*
 * ViewPager2 helpers that set the gap between pages through a margin transformer and turn off
 * overscroll on the pager's inner RecyclerView.
 */
package com.garsarix.qvino.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setPageMargin(dimenId: Int) {
    // The dimension resource is resolved to pixels. Setting this transformer replaces any page
    // transformer set earlier.
    setPageTransformer(MarginPageTransformer(context.resources.getDimensionPixelSize(dimenId)))
}

fun ViewPager2.turnOffOverScrollMode() {
    (this.getChildAt(0) as RecyclerView).run {
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
}
