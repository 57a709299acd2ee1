/*
 * Holds a reduced view of a Transaction. toEntity copies the id, type, amount, income flag, linked
 * manufacturer, order, product and order points, and leaves out the currency, user id and status.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.transactions

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Transaction

class TransactionPointsEntity {
    /**
     * Reading this lateinit property before it is assigned throws, and toEntity always assigns it
     * first.
     */
    lateinit var id: String
    var type: String? = null
    var amount: Int? = null
    var isIncome: Boolean? = null
    var manufacturer: Manufacturer? = null
    var order: Order? = null
    var product: Product? = null
    var orderPoints = -1

    companion object {

        fun toEntity(transaction: Transaction): TransactionPointsEntity {
            val entity = TransactionPointsEntity()
            entity.id = transaction.id
            entity.type = transaction.type
            entity.amount = transaction.amount
            entity.isIncome = transaction.isIncome
            // These are plain reference assignments, so the entity and the Transaction share the
            // same model objects rather than copies.
            entity.manufacturer = transaction.manufacturer
            entity.order = transaction.order
            entity.product = transaction.product
            entity.orderPoints = transaction.orderPoints
            return entity
        }

    }

}
