/*
 * Shows a product row with a fixed title resource: the product photo, then the product's name and
 * vintage, built the same way as the review row.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

class ScanProductBonusFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {
    override fun drawImage(image: AppCompatImageView) {
        // A transaction without a product, or a product without a photo, passes a null URL to
        // ImageUtils with no placeholder argument.
        ImageUtils.drawPhoto(image, transaction.product?.photo?.url, 0, image.context)
    }

    override fun setTitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.my_points_scanned_qr)
    }

    override fun setSubtitleText(textView: TextView) {
        val product = transaction.product
        // With no product at all, the subtitle is a single space.
        textView.text = "${product?.name ?: ""} ${product?.vintage ?: ""}"
    }
}
