package com.garsarix.qvino.view.custom.wave_view.models

/**
 * Places a button of the given size in dp in the middle of a left-edge wave's bulge: centred
 * horizontally on half the bulge depth and vertically on the wave centre. Bounds are in pixels.
 */
class ButtonPositioner(buttonWidth: Int, buttonHeight: Int, density: Float) {

    private val halfWidth = buttonWidth * density / 2
    private val halfHeight = buttonHeight * density / 2

    fun calculateLeftBound(waveHorizontalRadius: Float): Int = (waveHorizontalRadius / 2 - halfWidth).toInt()

    fun calculateRightBound(waveHorizontalRadius: Float): Int = (waveHorizontalRadius / 2 + halfWidth).toInt()

    fun calculateTopBound(waveCenterY: Float): Int = (waveCenterY - halfHeight).toInt()

    fun calculateBottomBound(waveCenterY: Float): Int = (waveCenterY + halfHeight).toInt()
}
