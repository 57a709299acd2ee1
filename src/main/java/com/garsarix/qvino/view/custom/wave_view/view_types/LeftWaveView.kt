/*
 * Left-side wave view whose LeftEdgeController gets a black color, a play-button drawable and an
 * adjustable vertical ratio.
 */
package com.garsarix.qvino.view.custom.wave_view.view_types

import android.content.Context
import android.util.AttributeSet

import com.garsarix.qvino.R
import com.garsarix.qvino.view.custom.wave_view.controllers.LeftEdgeController

class LeftWaveView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    BaseWaveView(context, attributeSet, 0, 0) {
    /**
     * Null until setVerticalPositioning is called; the controller then falls back to 0.5.
     */
    private var requiredRatioY: Float? = null

    override fun getSwipeDirection(): Int {
        return 1
    }

    override fun initEdgeController() {
        val metrics = resources.displayMetrics
        val density = metrics.density
        edgeController = LeftEdgeController(this.measuredWidth, this.measuredHeight,
            density, this, R.color.black, requiredRatioY ?: 0.5f).apply {
            setButtonDrawable(this@LeftWaveView.context, R.drawable.ic_play_white)
            setProgressWaveCallback1(progressWaveCallback)
        }
    }

    /**
     * Rebuilds the controller so the new ratio takes effect, then requests a redraw.
     */
    fun setVerticalPositioning(ratioY: Float) {
        requiredRatioY = ratioY
        initEdgeController()
        redraw()
    }
}
