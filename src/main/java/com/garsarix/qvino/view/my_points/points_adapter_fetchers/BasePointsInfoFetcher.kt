/*
 * Defines the contract for turning one Transaction into an icon, a title and a subtitle, each
 * written into a view the caller supplies.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.garsarix.qvino.business_logic.data.models.Transaction

abstract class BasePointsInfoFetcher(
    protected val transaction: Transaction
) {

    abstract fun drawImage(image: AppCompatImageView)

    abstract fun setTitleText(textView: TextView)

    abstract fun setSubtitleText(textView: TextView)
}
