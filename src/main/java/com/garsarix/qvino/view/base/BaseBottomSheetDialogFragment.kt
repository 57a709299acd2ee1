/*
 * Supplies a bottom-sheet dialog base that applies the app's bottom-sheet theme on creation and
 * offers resource, keyboard and status-bar padding helpers. setupFullHeight, which subclasses call
 * with the created dialog, finds the sheet's container view, stretches it to the window height and
 * forces the sheet to open fully expanded. The behavior it obtains is kept in the public behavior
 * field so later code can change the sheet's state.
 */
package com.garsarix.qvino.view.base

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.garsarix.qvino.R
import com.garsarix.qvino.utils.DimensionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Null until setupFullHeight runs; after that it holds the behavior attached to the dialog's
     * sheet container.
     */
    var behavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme applies to the dialog this
        // fragment creates.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Finds resource by id and returns dimension value in pixels.
     */
    protected fun getDimen(dimenRes: Int): Int {
        // The offset variant truncates the fractional pixel, so 10.7 px gives 10.
        return resources.getDimensionPixelOffset(dimenRes)
    }

    /**
     * Finds resource drawable by id.
     */
    protected fun getDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawableRes)
    }

    fun hideSoftwareKeyboard() {
        (activity as BaseActivity?)?.hideSoftwareKeyboard()
    }

    protected open fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        behavior = getBottomSheetBehavior(bottomSheetDialog)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = windowHeight
        // If the container has no layout params yet, its height stays unchanged, but the behavior
        // settings below still apply.
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        // Expanded together with skipCollapsed means a downward swipe from the full-height sheet
        // goes straight to hidden instead of stopping at a peek height; isHideable allows that
        // hidden state.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.skipCollapsed = true
        behavior?.isHideable = true
    }

    protected open fun getBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog): BottomSheetBehavior<*> {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        return BottomSheetBehavior.from(bottomSheet)
    }

    /**
     * Full display height in pixels from the host activity's metrics; the context must be an
     * Activity, otherwise the cast or the !! throws.
     */
    protected open val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            val activity = context as Activity?
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    protected fun drawStatusBarTopPadding(root: View) {
        root.setPadding(
            root.paddingLeft,
            DimensionUtils.getStatusBarHeight(requireContext()),
            root.paddingRight,
            root.paddingBottom
        )
    }

    /**
     * Uses the status bar height as the bottom padding and keeps the other three paddings as they
     * are.
     */
    protected fun drawStatusBarBottomPadding(root: View) {
        root.setPadding(
            root.paddingLeft,
            root.paddingTop,
            root.paddingRight,
            DimensionUtils.getStatusBarHeight(requireContext())
        )
    }
}
