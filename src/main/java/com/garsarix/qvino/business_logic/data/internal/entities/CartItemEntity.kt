/*
 * Serializable cart line holding an id, quantity and creation time.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

import java.io.Serializable

class CartItemEntity: Serializable {
    lateinit var id: String
    var quantity = 0
    var createDate: Long = 0L
}
