/*
 * Converts dp to pixels and reads the screen width and height and the status bar height for a
 * Context. Each value is read from the Context's resources at call time. The named functions in
 * the companion do the work, and the extension functions delegate to them. The top-level functions
 * give the same results without the companion in scope. The @JvmName annotations keep overloads
 * that would compile to the same JVM static method signature apart.
 */
package com.garsarix.qvino.utils

import android.content.Context
import kotlin.math.roundToInt

/**
 * Screen sizes and dp conversion, all in pixels.
 */
class DimensionUtils {

    companion object {

        /**
         * Rounds to the nearest pixel: 7dp at density 2.625 gives 18px.
         */
        fun dpToPx(context: Context, dp: Int): Int =
            (dp * context.resources.displayMetrics.density).roundToInt()

        /**
         * Reads the current display metrics on every call, so the result follows the Context's
         * configuration, for example after rotation.
         */
        fun getScreenWidth(context: Context): Int =
            context.resources.displayMetrics.widthPixels

        /**
         * 0 when the system has no status bar dimension.
         */
        fun getStatusBarHeight(context: Context): Int {
            // getIdentifier returns 0 when no such resource exists, and valid resource ids are
            // positive, hence the check for greater than zero.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }

        /**
         * Without this name, this extension and the two-argument dpToPx would both compile to
         * dpToPx(Context, int) and clash. The body calls that two-argument version, not itself.
         */
        @JvmName("contextDpToPx")
        fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

        @JvmName("contextScreenWidth")
        fun Context.getScreenWidth(): Int = getScreenWidth(this)

        @JvmName("contextStatusBarHeight")
        fun Context.getStatusBarHeight(): Int = getStatusBarHeight(this)
    }
}

/**
 * Top-level counterpart of the companion's member extension, so callers can use
 * context.getScreenWidth() without the companion in scope.
 */
fun Context.getScreenWidth(): Int = DimensionUtils.getScreenWidth(this)

/**
 * Renamed for Java because it and the extension above would otherwise both compile to a static
 * getScreenWidth(Context) method.
 */
@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("screenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun Context.getStatusBarHeight(): Int = DimensionUtils.getStatusBarHeight(this)
