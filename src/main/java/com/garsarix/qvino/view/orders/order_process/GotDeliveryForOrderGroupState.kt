/*
 * Delivery state for a group with a known cost: it shows the delivery title and cost and hides the
 * error title.
 */
package com.garsarix.qvino.view.orders.order_process

import com.garsarix.qvino.databinding.ItemOrderGroupBinding
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.orders.models.OrderGroup

class GotDeliveryForOrderGroupState(groupBinding: ItemOrderGroupBinding, private val orderGroup: OrderGroup?) : BaseDeliveryUiState(groupBinding, orderGroup?.deliveryCost) {
    override fun drawDeliveryUI() {
        with(groupBinding) {
            ViewUtils.makeGone(errorDeliveryTitle)
            ViewUtils.makeVisible(deliveryTitle)
            ViewUtils.makeVisible(deliveryCost)

            // Inside with, bare deliveryCost is the binding's view, hence the qualified this; item
            // amounts 2 and 3 pass 5, and a null group passes 1.
            deliveryCost.text = StringUtils.formatPrice(this@GotDeliveryForOrderGroupState.deliveryCost?.cost, true, orderGroup?.items?.sumOf { it.productAmount } ?: 1)
        }
    }
}
