package com.garsarix.qvino.view.custom.wave_view.models

import com.garsarix.qvino.view.custom.wave_view.utils.MathUtils

/**
 * The wave's shape at one progress (0 closed, 1 covering the view), in pixels against a wave that
 * grows from the left edge of a view of the given size. The bulge first grows in depth and height
 * (up to progress 0.4), then the flat side fills the view while the bulge flattens out. In TAP mode
 * the bulge also moves to the vertical middle as it opens; in DRAG mode it stays at the finger.
 */
class WaveData(
    val waveAxis: WaveAxis,
    val positionEdge: WavePositionEdge,
    centerY: Float,
    val progress: Float,
    val mode: Mode,
    val height: Int,
    val width: Int
) {

    enum class Mode {
        DRAG,
        TAP
    }

    val centerY: Float = if (mode == Mode.TAP) {
        MathUtils.interpolateMax(centerY, height / 2f, progress, GROW_END)
    } else {
        centerY
    }

    fun sideWidth(): Float =
        MathUtils.interpolate(width * INITIAL_SIDE, width.toFloat(), progress, GROW_END, FILL_END)

    fun waveHorizontalRadius(): Float = if (progress <= GROW_END) {
        MathUtils.interpolateMax(width * INITIAL_HORIZONTAL, width * MAX_HORIZONTAL, progress, GROW_END)
    } else {
        MathUtils.interpolate(width * MAX_HORIZONTAL, 0f, progress, GROW_END, FILL_END)
    }

    fun waveVerticalRadius(): Float =
        MathUtils.interpolateMax(height * INITIAL_VERTICAL, height * MAX_VERTICAL, progress, GROW_END)

    /**
     * The button fades out over the first fifth of the progress.
     */
    fun buttonOpacity(): Float = MathUtils.clamp(1f - progress * 5f, 0f, 1f)

    private companion object {
        const val GROW_END = 0.4f
        const val FILL_END = 0.8f
        const val INITIAL_SIDE = 0.01f
        const val INITIAL_HORIZONTAL = 0.12f
        const val MAX_HORIZONTAL = 0.8f
        const val INITIAL_VERTICAL = 0.1f
        const val MAX_VERTICAL = 0.9f
    }
}
