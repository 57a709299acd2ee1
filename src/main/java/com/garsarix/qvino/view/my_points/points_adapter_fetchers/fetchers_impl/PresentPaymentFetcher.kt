/*
 * Shows the bonus product bought with points: its photo through ImageUtils, a fixed title, and its
 * name as subtitle.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

/**
 * The present is resolved once, when the fetcher is built, and both drawImage and setSubtitleText
 * read it. It stays null if the order, its item list or the first item's product is missing.
 */
class PresentPaymentFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {

    // Bonus product of the first item in the paid order
    val present = transaction.order?.bonusProductItems?.firstOrNull()?.bonusProduct

    override fun drawImage(image: AppCompatImageView) {
        // With no present or no photo, a null URL is passed along with the present placeholder
        // drawable.
        ImageUtils.drawPhoto(image, present?.photo?.url, 0, image.context, R.drawable.present_placeholder)
    }

    override fun setTitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.my_points_present_bought)
    }

    override fun setSubtitleText(textView: TextView) {
        textView.text = present?.name ?: ""
    }
}
