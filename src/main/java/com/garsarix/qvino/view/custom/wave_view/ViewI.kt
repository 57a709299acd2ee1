/*
 * View-side contract for blocking input, resolving color and drawable resources, reading the wave
 * view's size, redrawing, and switching pages.
 */
package com.garsarix.qvino.view.custom.wave_view

import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface ViewI {
    fun blockInput(block: Boolean)
    fun getColor(@ColorRes colorRes: Int): Int
    fun getWaveViewWidth(): Int
    fun getWaveViewHeight(): Int
    fun getBitmap(@DrawableRes colorRes: Int): Bitmap?
    fun redraw()
    fun switchPage(direction: Int)
}
