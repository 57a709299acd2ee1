/*
 * Holds an amount to order together with a product id string.
 */
package com.garsarix.qvino.view.orders.models

class ProductToOrder(
    val amount: Int,
    val productId: String
)
