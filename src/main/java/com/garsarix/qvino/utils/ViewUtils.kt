/*
 * Extension helpers for Android views: they set visibility, size a view to the screen width minus
 * margins, check whether a child is fully inside a scroll view's viewport, rescale progress bars,
 * show a dash hint on empty text, and blur a snapshot of one view into an ImageView. The blur path
 * works in two steps: toBitmap draws the source view into a new bitmap, then makeBlurredImage
 * crops that bitmap to the target's measured height and hands it to Blurry. The extensions live in
 * the companion object, and the wrappers with JvmName let callers pass the view as the first
 * argument.
 */
package com.garsarix.qvino.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.widget.NestedScrollView
import com.garsarix.qvino.R
import com.garsarix.qvino.utils.DimensionUtils.Companion.dpToPx
import com.garsarix.qvino.view.custom.CustomTypefaceSpan
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

/**
 * Util methods to work with views.
 */
class ViewUtils {
    companion object {

        @Deprecated("Use View.gone")
        fun View.makeGone() {
            visibility = View.GONE
        }

        @Deprecated("User View.visible")
        fun View.makeVisible() {
            visibility = View.VISIBLE
        }

        fun View.visibleIf(condition: Boolean) {
            visibility = if (condition) View.VISIBLE else View.GONE
        }

        fun View.goneIf(condition: Boolean) {
            visibility = if (condition) View.GONE else View.VISIBLE
        }

        /**
         * The view must already have layout params, or the cast fails. Example: a 1080 px screen
         * and a 48 px margin give a width of 1080 - 96 = 984 px.
         */
        fun View.drawScreenWidthMinusMargins(@DimenRes edgeMarginRes: Int = R.dimen.default_margin) {
            val edgesMargin = context.resources.getDimensionPixelOffset(edgeMarginRes) * 2
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = context.getScreenWidth() - edgesMargin
            }
        }

        /**
         * The view must sit inside this scroll view; otherwise the parent walk reaches a parent
         * that is not a View and the cast throws. The comparisons are strict, so a view whose edge
         * touches the viewport edge counts as not visible. Example: the scroll is at 200 with a
         * height of 600, so the bounds are 200 to 800; a view at y 300 with height 100 spans 300
         * to 400, which gives true.
         */
        fun NestedScrollView.isContentVisible(view: View): Boolean {
            // The drawing rect includes the scroll offset, so its top and bottom are in content
            // coordinates, like the summed yOffset.
            val scrollBounds = Rect().apply { getDrawingRect(this) }

            var yOffset = 0f
            var parent = view

            // Sum the offsets up to the scroll view to get the content position inside it
            while (parent !is NestedScrollView) {
                yOffset += parent.y
                parent = parent.parent as View
            }

            val viewTop = yOffset
            val viewBottom = viewTop + view.height

            return scrollBounds.top < viewTop && scrollBounds.bottom > viewBottom
        }

        /**
         * Scaling happens only when progress equals 1: max becomes maxProgress * 100 and progress
         * becomes progress * 100 * edgeValueScale. Example: progress 1, max 5, scale 0.5 give max
         * 500 and progress 50, which fills 10% instead of 20%. Any other progress is set as given,
         * against the unscaled max.
         */
        fun ProgressBar.scaleProgress(
            progress: Int,
            maxProgress: Int,
            edgeValueScale: Double
        ) {
            val isZeroProgress = progress == 1
            val scaledProgress = (progress * 100 * edgeValueScale).toInt()

            this.max = if (isZeroProgress) maxProgress * 100 else maxProgress
            this.progress = if (isZeroProgress) scaledProgress else progress
        }

        /**
         * When the condition is false, the method returns without touching text or hint, so a dash
         * set earlier stays in place.
         */
        fun TextView.showDashIf(condition: Boolean) {

            if (!condition)
                return

            val typeface = context.resources.getFont(R.font.inter_regular)
            val textSize = context.dpToPx(Constants.DASH_TEXT_SIZE)
            val typefaceSpan = CustomTypefaceSpan(
                typeface,
                textSize.toFloat()
            )

            val dashHint = SpannableString(Constants.DASH_HINT).apply {
                setSpan(
                    typefaceSpan,
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            hint = dashHint
            setHintTextColor(context.getColor(R.color.grey))
            // Clearing the text is what makes the styled hint show.
            text = ""
        }

        /**
         * When the source has no size, toBitmap returns null and the target is left untouched.
         * Otherwise the target is made visible and cleared before the blur lands. A strip of the
         * target's height is cut from the snapshot starting at scrollOffset, and scrollOffset plus
         * that height must fit inside the snapshot. Example: a 2000 px snapshot, a 600 px target
         * and offset 300 use rows 300 to 900. Only a NullPointerException from Blurry is caught
         * and logged.
         */
        fun makeBlurredImage(
            notBlurred: View,
            blurredTargetImg: ImageView,
            radius: Int = DEFAULT_BLUR_RADIUS,
            sampling: Int = DEFAULT_BLUR_SAMPLING,
            scrollOffset: Int = 0
        ) {

            val viewBitmap = notBlurred.toBitmap()
                ?: return

            blurredTargetImg.apply {
                visibility = View.VISIBLE
                setImageDrawable(null)
            }

            // An unmeasured target, or one at least as tall as the snapshot, takes the whole
            // snapshot.
            val bitmap = if (blurredTargetImg.measuredHeight <= 0 ||
                blurredTargetImg.measuredHeight >= viewBitmap.height
            )
                viewBitmap
            else Bitmap.createBitmap(
                viewBitmap,
                0,
                scrollOffset,
                viewBitmap.width,
                blurredTargetImg.measuredHeight
            )

            try {

                Blurry
                    .with(notBlurred.context)
                    .radius(radius)
                    .sampling(sampling)
                    .from(bitmap)
                    .into(blurredTargetImg)

            } catch (e: NullPointerException) {
                Timber.e("Can not blur view, %s", notBlurred.toString())
            }
        }

        /**
         * Returns null for a zero-sized view. Otherwise it re-applies the view's current bounds
         * and draws the view into a new ARGB_8888 bitmap of the same size.
         */
        fun View.toBitmap(): Bitmap? {

            if (width <= 0 || height <= 0)
                return null

            return Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            ).also {
                val canvas = Canvas(it)
                layout(left, top, right, bottom)
                draw(canvas)
            }
        }

        // The same helpers called with the view as the first argument.
        @JvmName("makeGoneOf") fun makeGone(view: View) = view.makeGone()

        @JvmName("makeVisibleOf") fun makeVisible(view: View) = view.makeVisible()

        @JvmName("visibleIfOf") fun visibleIf(view: View, condition: Boolean) = view.visibleIf(condition)

        @JvmName("goneIfOf") fun goneIf(view: View, condition: Boolean) = view.goneIf(condition)

        @JvmName("drawScreenWidthMinusMarginsOf")
        fun drawScreenWidthMinusMargins(view: View) = view.drawScreenWidthMinusMargins()

        @JvmName("isContentVisibleOf")
        fun isContentVisible(scrollView: NestedScrollView, view: View) = scrollView.isContentVisible(view)

        @JvmName("scaleProgressOf")
        fun scaleProgress(progressBar: ProgressBar, progress: Int, maxProgress: Int, edgeValueScale: Double) =
            progressBar.scaleProgress(progress, maxProgress, edgeValueScale)

        @JvmName("showDashIfOf") fun showDashIf(textView: TextView, condition: Boolean) = textView.showDashIf(condition)

        /**
         * Defaults used by makeBlurredImage when callers omit the radius and sampling.
         */
        private const val DEFAULT_BLUR_RADIUS = 10
        private const val DEFAULT_BLUR_SAMPLING = 2
    }

    /**
     * The dash hint text and its size in dp, which showDashIf converts to pixels.
     */
    private object Constants {
        const val DASH_HINT = "-"
        const val DASH_TEXT_SIZE = 16
    }
}
