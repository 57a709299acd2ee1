/*
 * Order group with no manufacturer, used for items sold by Qvino itself.
 */
package com.garsarix.qvino.view.orders.models

import com.garsarix.qvino.business_logic.data.models.DeliveryCost

class QvinoOrderGroup(
    items: List<OrderItem>,
    deliveryCost: DeliveryCost? = null
) : OrderGroup(null, items, deliveryCost)
