/*
 * Shows a fixed email icon and two fixed string resources. No method reads the transaction, so
 * every email bonus row looks the same.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

class EmailBonusFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {
    override fun drawImage(image: AppCompatImageView) {
        image.setImageResource(R.drawable.ic_add_email_with_bg)
    }

    override fun setTitleText(textView: TextView) {
        // The text is resolved through the view's own context, so it follows that view's locale
        // and configuration.
        textView.text = textView.context.getString(R.string.my_points_email_add)
    }

    override fun setSubtitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.my_points_email_verified)
    }
}
