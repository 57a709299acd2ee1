/*
 * Fades ViewPager2 pages in place instead of sliding them, with opacity falling linearly as a page
 * moves away from the centre.
 */
package com.garsarix.qvino.view.custom

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // This cancels the pager's horizontal scroll so pages overlap; for example, position 0.25
        // gives alpha 0.75.
        view.translationX = view.width * -position
        if (position <= -1.0f || position >= 1.0f) {
            view.alpha = 0.0f
        } else if (position == 0.0f) {
            view.alpha = 1.0f
        } else {
            // position is between -1.0F & 0.0F OR 0.0F & 1.0F
            view.alpha = 1.0f - abs(position)
        }
    }
}
