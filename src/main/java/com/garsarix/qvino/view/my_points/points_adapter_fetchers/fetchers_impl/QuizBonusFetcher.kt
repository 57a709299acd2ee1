/*
 * Shows a quiz row whose subject is either a manufacturer or a product. The manufacturer is
 * checked first in both the image and the subtitle, so when both are set the product is ignored.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

class QuizBonusFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {
    override fun drawImage(image: AppCompatImageView) {
        val manufacturer = transaction.manufacturer
        val product = transaction.product
        // A missing logo or photo becomes an empty string rather than null before it reaches
        // ImageUtils.
        val photoUrl = when {
            manufacturer != null -> manufacturer.logo?.url ?: ""
            product == null -> ""
            else -> product.photo?.url ?: ""
        }
        // The manufacturer placeholder is used only when a manufacturer is present. Every other
        // case falls back to the wine card placeholder.
        val placeholder = when {
            manufacturer != null -> R.drawable.ic_manufacturer_placeholder_medium
            transaction.product != null -> R.drawable.wine_card_placeholder
            else -> R.drawable.wine_card_placeholder
        }
        ImageUtils.drawPhoto(
            image,
            photoUrl,
            0,
            image.context,
            placeholder
        )
    }

    override fun setTitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.my_points_completed_quiz)
    }

    override fun setSubtitleText(textView: TextView) {
        val manufacturer = transaction.manufacturer
        val product = transaction.product
        val productName = when {
            manufacturer != null -> manufacturer.name ?: ""
            product == null -> ""
            else -> "${product.name ?: ""} ${product.vintage ?: ""}"
        }
        textView.text = productName
    }
}
