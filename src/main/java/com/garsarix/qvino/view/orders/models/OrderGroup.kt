/*
 * Sealed base for order groups: an optional manufacturer, its order items and a delivery cost that
 * can be replaced later.
 */
package com.garsarix.qvino.view.orders.models

import com.garsarix.qvino.business_logic.data.models.DeliveryCost
import com.garsarix.qvino.business_logic.data.models.Manufacturer

sealed class OrderGroup(
    val manufacturer: Manufacturer?,
    val items: List<OrderItem>,
    var deliveryCost: DeliveryCost? = null
)
