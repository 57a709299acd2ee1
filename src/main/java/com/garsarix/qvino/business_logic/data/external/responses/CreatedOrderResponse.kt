/*
 * Result of creating an order: a nullable payment client secret and the nullable created order.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Order

class CreatedOrderResponse(
        val paymentIntentClientSecret: String?,
        val order: Order?
)
