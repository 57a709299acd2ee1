/*
 * Color helpers: one replaces a color's alpha, the other linearly mixes the RGB channels of two
 * colors.
 */
package com.garsarix.qvino.view.custom.wave_view.utils

import android.graphics.Color
import androidx.core.graphics.ColorUtils

object BitmapUtils {
    fun transparentColor(color: Int, alpha: Float): Int {
        return ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
    }

    /**
     * Ratio 0 yields from and 1 yields to; the result is always fully opaque because the input
     * alpha is dropped.
     */
    fun blendColors(from: Int, to: Int, ratio: Float): Int {
        val inverseRatio = 1 - ratio
        val r = Color.red(to) * ratio + Color.red(from) * inverseRatio
        val g = Color.green(to) * ratio + Color.green(from) * inverseRatio
        val b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio

        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }
}
