/*
 * Measures the soft keyboard height with an invisible, zero-width, full-height popup that the
 * keyboard resizes. On each layout of the popup, the display height is compared with the bottom of
 * the visible frame, and a changed value goes to the single observer. Call start once the root
 * view is attached, then set an observer, and call close to detach it and dismiss the popup.
 */
package com.garsarix.qvino.view.custom.keyboard_height

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.garsarix.qvino.R

class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {
    private val popupView: View = FrameLayout(activity)
    private val parentView: View = activity.findViewById(R.id.root)

    // Offset that compensates for a negative difference between screen and visible frame
    private var negativeHeightResolver = 0
    /**
     * This stays null until the first measurement, so the first layout always notifies, even when
     * the height is zero.
     */
    private var currentHeight: Int? = null

    private var observer: KeyboardHeightObserver? = null

    init {
        contentView = popupView

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED

        // Zero-width, full-height popup that gets resized by the soft keyboard
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT


        (popupView as FrameLayout).viewTreeObserver.addOnGlobalLayoutListener { handleOnGlobalLayout() }
    }

    fun getCurrentHeight(): Int {
        return currentHeight ?: 0
    }

    fun start() {
        // This only shows the popup when it is not already showing and the root view has a window
        // token. Otherwise it does nothing, so callers may retry later.
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
        // Measures at once, so a new observer gets the current height without waiting for a
        // layout.
        handleOnGlobalLayout()
    }

    private fun getScreenOrientation(): Int {
        return activity.resources.configuration.orientation
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)

        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)

        var heightDifference = screenSize.y - (rect.bottom)

        // A negative difference is kept and added back to later readings. For example, bottom 2000
        // on a 1900 screen gives -100, which is stored as 100, so this reading becomes 0.
        if (heightDifference < 0) {
            negativeHeightResolver = -heightDifference
        }
        heightDifference += negativeHeightResolver

        if (currentHeight == null || currentHeight != heightDifference) {
            currentHeight = heightDifference
            notifyKeyboardHeightChanged(currentHeight!!)
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int) {
        observer?.onKeyboardHeightChanged(height)
    }

}
