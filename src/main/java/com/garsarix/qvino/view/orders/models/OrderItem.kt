/*
 * Pairs a product with the amount of it to order.
 */
package com.garsarix.qvino.view.orders.models

import com.garsarix.qvino.business_logic.data.models.Product

class OrderItem(
    val product: Product,
    val productAmount: Int
)
