/*
 * Float helpers for piecewise-linear interpolation between thresholds, clamping, and an optional
 * 90-degree point rotation.
 */
package com.garsarix.qvino.view.custom.wave_view.utils

object MathUtils {
    /**
     * Holds self until fraction reaches min and returns to from max on; e.g. self 0, to 10, min
     * 0.2, max 0.6, fraction 0.4 gives 5.
     */
    fun interpolate(self: Float, to: Float, fraction: Float, min: Float, max: Float): Float {
        return when {
            fraction <= min -> self
            fraction >= max -> to
            else -> self + (to - self) * (fraction - min) / (max - min)
        }
    }

    fun interpolateMax(self: Float, to: Float, fraction: Float, max: Float): Float {
        return interpolate(self, to, fraction, 0f, max)
    }

    fun clamp(delayPreclamp: Float, min: Float, max: Float): Float {
        return Math.max(min, Math.min(delayPreclamp, max))
    }

    /**
     * With isNeeded, rotates (x, y) by +90 degrees about the origin, so (1, 0) becomes about (0,
     * 1).
     */
    fun rotatePoint(x: Float, y: Float, isNeeded: Boolean): FloatArray {
        val points = floatArrayOf(x, y)

        if (isNeeded) {
            val angle = 90.0
            val theta = angle * Math.PI / 180

            points[0] = (x * Math.cos(theta) - y * Math.sin(theta)).toFloat()
            points[1] = (x * Math.sin(theta) + y * Math.cos(theta)).toFloat()
        }

        return points
    }
}
