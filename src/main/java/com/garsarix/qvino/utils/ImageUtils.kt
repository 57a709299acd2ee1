/*
 * Loads remote images into ImageViews with Glide, and converts and rotates bitmaps. drawPhoto
 * applies optional corner rounding and shows a placeholder thumbnail. Its member and extension
 * forms share one body. drawableToBitmap and rotateBitmap are standalone bitmap helpers that
 * return new or shared Bitmap objects.
 */
package com.garsarix.qvino.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsarix.qvino.R

/**
 *
 * Utility class for work with image.
 *
 */
class ImageUtils {

    companion object {

        /**
         * When context is null, nothing is requested and the view is left untouched.
         */
        fun drawPhoto(
            photo: ImageView,
            photoUrl: String?,
            cornerRadiusPx: Int = 0,
            context: Context?,
            @DrawableRes placeholderRes: Int = R.drawable.wine_card_placeholder,
        ) {
            // A zero radius skips rounding. The same options apply to both the placeholder
            // thumbnail and the main image, so both get the same corners.
            val requestOptions = RequestOptions()
                .run {
                    if (cornerRadiusPx != 0) {
                        transform(RoundedCorners(cornerRadiusPx))
                    } else {
                        transform()
                    }
                }
            context?.let {
                // The placeholder is loaded as a thumbnail request, so it shows until the URL
                // image arrives.
                val thumbnailRequest = Glide.with(it)
                    .load(placeholderRes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(requestOptions)

                // Binding to the view ties the request to the view's lifecycle, and loading into
                // the view replaces any earlier request on it.
                Glide.with(photo)
                    .load(photoUrl)
                    .apply(requestOptions)
                    .thumbnail(thumbnailRequest)
                    .into(photo)
                return
            }
        }

        /**
         * The extension would compile to the same parameter list as the function above, so it
         * needs a separate JVM name.
         */
        @JvmName("drawPhotoInto")
        fun ImageView.drawPhoto(
            photoUrl: String?,
            cornerRadiusPx: Int = 0,
            context: Context?,
            @DrawableRes placeholderRes: Int = R.drawable.wine_card_placeholder,
        ) = drawPhoto(this, photoUrl, cornerRadiusPx, context, placeholderRes)

        /**
         *
         * Transforms drawable to bitmap.
         *
         * @param drawable - source drawable.
         * @param width - default width for bitmap.
         * @param height - default height for bitmap.
         *
         * @return new bitmap.
         *
         */
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
            // A BitmapDrawable hands back its own bitmap, so changes to the result show in the
            // drawable too.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    return drawable.bitmap
                }
            }
            val bitmap: Bitmap
            // Drawables without an intrinsic size, such as those reporting -1, are drawn at the
            // caller's width and height instead.
            if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            // Drawing to the canvas also leaves the drawable's bounds changed to the bitmap's
            // size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         *
         * Rotate bitmap.
         *
         * @param sourceBitmap - source bitmap.
         * @param degrees - angle.
         *
         * @return rotated bitmap.
         *
         */
        fun rotateBitmap(sourceBitmap: Bitmap, degrees: Int): Bitmap {
            val matrix = Matrix()
            // The result takes the size of the rotated bounding box, so a 400x300 bitmap turned 90
            // degrees comes back as 300x400. The final true turns on filtering.
            matrix.postRotate(degrees.toFloat())
            return Bitmap.createBitmap(
                sourceBitmap, 0, 0,
                sourceBitmap.width, sourceBitmap.height,
                matrix, true
            )
        }
    }
}
