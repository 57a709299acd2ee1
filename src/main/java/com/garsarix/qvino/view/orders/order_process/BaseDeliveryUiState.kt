/*
 * Common base for order group delivery states: each keeps the row binding and an optional delivery
 * cost.
 */
package com.garsarix.qvino.view.orders.order_process

import com.garsarix.qvino.business_logic.data.models.DeliveryCost
import com.garsarix.qvino.databinding.ItemOrderGroupBinding

sealed class BaseDeliveryUiState(val groupBinding: ItemOrderGroupBinding, val deliveryCost: DeliveryCost?) {
    abstract fun drawDeliveryUI()
}
