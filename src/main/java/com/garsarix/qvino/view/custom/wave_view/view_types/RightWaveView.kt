/*
 * Right-side wave view whose controller uses a white color and a scan-history button drawable,
 * reporting swipe direction 0.
 */
package com.garsarix.qvino.view.custom.wave_view.view_types

import android.content.Context
import android.util.AttributeSet

import com.garsarix.qvino.R
import com.garsarix.qvino.view.custom.wave_view.controllers.RightEdgeController

class RightWaveView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    BaseWaveView(context, attributeSet, 0, 0) {
    override fun getSwipeDirection(): Int {
        return 0
    }

    /**
     * Runs at construction and on each size change; passes the current measured size and
     * reattaches any registered progress callback.
     */
    override fun initEdgeController() {
        val metrics = resources.displayMetrics
        val density = metrics.density
        edgeController = RightEdgeController(this.measuredWidth, this.measuredHeight,
            density, this, R.color.white).apply {
            setButtonDrawable(this@RightWaveView.context, R.drawable.ic_scan_history)
            setProgressWaveCallback1(progressWaveCallback)
        }
    }
}
