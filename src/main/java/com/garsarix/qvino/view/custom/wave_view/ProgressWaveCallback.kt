/*
 * Callback that receives a Float progress value and a background color int.
 */
package com.garsarix.qvino.view.custom.wave_view

interface ProgressWaveCallback {
    fun updateProgress(progress: Float)
    fun updateBackgroundColor(color: Int)
}
