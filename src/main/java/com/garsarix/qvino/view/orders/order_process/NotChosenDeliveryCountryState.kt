/*
 * Delivery state used before a delivery country is chosen: the cost line stays visible but shows a
 * placeholder string instead of a price.
 */
package com.garsarix.qvino.view.orders.order_process

import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.ItemOrderGroupBinding
import com.garsarix.qvino.utils.ViewUtils

class NotChosenDeliveryCountryState(groupBinding: ItemOrderGroupBinding) : BaseDeliveryUiState(groupBinding, null) {
    override fun drawDeliveryUI() {
        with(groupBinding) {
            ViewUtils.makeGone(errorDeliveryTitle)
            ViewUtils.makeVisible(deliveryTitle)
            ViewUtils.makeVisible(deliveryCost)

            // The text comes from string resources through the row's context.
            deliveryCost.text = root.context.getString(R.string.order_no_delivery_data)
        }
    }
}
