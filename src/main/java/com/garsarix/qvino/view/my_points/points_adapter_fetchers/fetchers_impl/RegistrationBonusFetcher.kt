/*
 * Shows a fixed face icon, a registration title and a fixed subtitle. The transaction is never
 * read, so every registration bonus row looks identical.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.BasePointsInfoFetcher

class RegistrationBonusFetcher(transaction: Transaction) : BasePointsInfoFetcher(transaction) {

    override fun drawImage(image: AppCompatImageView) {
        image.setImageResource(R.drawable.ic_face_placeholder)
    }

    override fun setTitleText(textView: TextView) {
        textView.text = textView.context.getString(R.string.registration)
    }

    override fun setSubtitleText(textView: TextView) {
        // The title and subtitle come from separate string resources, both resolved through the
        // view's context.
        textView.text = textView.context.getString(R.string.my_points_service_registration)
    }
}
