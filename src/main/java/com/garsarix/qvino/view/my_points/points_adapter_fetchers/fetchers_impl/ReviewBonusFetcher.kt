/*
 * Shows a product row with a fixed title: the product's photo, then its name followed by its
 * vintage.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

class ReviewBonusFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {
    override fun drawImage(image: AppCompatImageView) {
        // No placeholder argument is passed here, unlike the present and quiz rows, and a null
        // photo URL goes through as is.
        ImageUtils.drawPhoto(image, transaction.product?.photo?.url, 0, image.context)
    }

    override fun setTitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.taste_rating)
    }

    override fun setSubtitleText(textView: TextView) {
        val product = transaction.product
        // Either part may be missing and becomes empty, so a product without a vintage shows its
        // name plus a trailing space.
        textView.text = "${product?.name ?: ""} ${product?.vintage ?: ""}"
    }
}
