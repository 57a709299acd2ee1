/*
 * Delivery state for a group that has no delivery cost: it shows only the error title, hiding the
 * delivery title and cost views.
 */
package com.garsarix.qvino.view.orders.order_process

import com.garsarix.qvino.databinding.ItemOrderGroupBinding
import com.garsarix.qvino.utils.ViewUtils

class NoDeliveryForOrderGroupState(groupBinding: ItemOrderGroupBinding) : BaseDeliveryUiState(groupBinding, null) {
    override fun drawDeliveryUI() {
        with(groupBinding) {
            ViewUtils.makeVisible(errorDeliveryTitle)
            ViewUtils.makeGone(deliveryTitle)
            ViewUtils.makeGone(deliveryCost)
        }
    }
}
