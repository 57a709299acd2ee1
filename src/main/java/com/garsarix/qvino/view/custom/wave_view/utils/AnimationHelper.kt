/*
 * Maps animation progress to a side width that grows linearly from density times 15 to the full
 * view width.
 */
package com.garsarix.qvino.view.custom.wave_view.utils

class AnimationHelper(width: Int, height: Int, density: Float) {

    var viewWidth = width.toFloat()
    var viewHeight = height.toFloat()
    var density: Float = density

    private val initialSideWidth: Float = density * 15

    /**
     * Example: density 2, width 1000, progress 0.6 gives 30 + 970 × 0.5 = 515.
     */
    fun sideWidth(progress: Float): Float {
        return when {
            progress <= 0.4f -> initialSideWidth
            progress >= 0.8f -> viewWidth
            else -> initialSideWidth + (viewWidth - initialSideWidth) * (progress - 0.4f) / 0.4f
        }
    }
}
