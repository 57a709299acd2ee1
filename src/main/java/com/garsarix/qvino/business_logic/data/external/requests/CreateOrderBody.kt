/*
 * Order request body that pairs the products being ordered with the id of the payment method that
 * pays for them.
 */
package com.garsarix.qvino.business_logic.data.external.requests

import com.garsarix.qvino.view.orders.models.ProductToOrder

import java.util.ArrayList

class CreateOrderBody (
        val items: ArrayList<ProductToOrder>,
        val paymentMethodId: String
)
