/*
 * Shows a fixed order icon and title, and a subtitle built from the number of the transaction's
 * order.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

class OrderBonusFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {
    override fun drawImage(image: AppCompatImageView) {
        image.setImageResource(R.drawable.ic_order_with_bg)
    }

    override fun setTitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.my_points_order)
    }

    override fun setSubtitleText(textView: TextView) {
        // The prefix character is always written. With no order or no number, the subtitle is that
        // character alone; order number 1024 gives the prefix followed by 1024.
        textView.text = "\u2116${transaction.order?.number ?: ""}"
    }
}
