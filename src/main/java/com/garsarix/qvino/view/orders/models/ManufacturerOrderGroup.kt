/*
 * Order group for one manufacturer, which it passes on to the shared base as a non-null value.
 */
package com.garsarix.qvino.view.orders.models

import com.garsarix.qvino.business_logic.data.models.DeliveryCost
import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerOrderGroup(
    manufacturer: Manufacturer,
    items: List<OrderItem>,
    deliveryCost: DeliveryCost? = null
) : OrderGroup(manufacturer, items, deliveryCost)
