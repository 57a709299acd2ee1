package com.garsarix.qvino.view.custom.wave_view.models

import com.garsarix.qvino.view.custom.wave_view.ViewI
import com.garsarix.qvino.view.custom.wave_view.utils.MathUtils

/**
 * Maps wave points, laid out against a side edge, into view coordinates. A vertical axis turns
 * them by 90 degrees, so the wave grows from the top edge instead.
 */
class WaveAxis(private val isVertical: Boolean, private val viewWidth: Int) {

    fun toViewPoint(x: Float, y: Float): FloatArray {
        val point = MathUtils.rotatePoint(x, y, isVertical)
        if (isVertical) point[0] += viewWidth
        return point
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1

        fun getWaveAxis(orientation: Int, view: ViewI): WaveAxis =
            WaveAxis(orientation == VERTICAL, view.getWaveViewWidth())
    }
}
