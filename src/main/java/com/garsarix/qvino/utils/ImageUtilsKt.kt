/*
 * Glide helpers for image views. One loads a Uri with no transformation and reports success or
 * failure through callbacks. The other shows a country flag chosen by defineFlagRes.
 */
package com.garsarix.qvino.utils

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garsarix.qvino.business_logic.defineFlagRes

fun ImageView.loadImageWithoutTransformation(uri: Uri, onLoaded: () -> Unit, onError: () -> Unit) {
    Glide.with(context)
        .load(uri)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onError()
                // Returning false lets Glide go on with its normal failure handling on the target
                // after the callback runs.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onLoaded()
                // Returning false lets Glide still put the drawable into the view, so onLoaded
                // runs just before the image appears.
                return false
            }
        })
        .into(this)
}

/**
 *
 * Draw flag near wines name.
 *
 * @param iso - country ISO-code.
 *
 */
fun AppCompatImageView.drawFlag(iso: String?) {
    // The flag resource comes entirely from defineFlagRes, and the code is passed to it unchanged,
    // even when null.
    val drawableRes = defineFlagRes(iso)
    setImageResource(drawableRes)
}
