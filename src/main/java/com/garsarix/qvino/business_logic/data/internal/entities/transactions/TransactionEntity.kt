/*
 * Builds a TransactionEntity from a Transaction by copying its fields one at a time into the
 * properties inherited from BaseTransactionEntity.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.transactions

import com.garsarix.qvino.business_logic.data.models.Transaction

class TransactionEntity : BaseTransactionEntity() {
    /**
     * Starts at -1. toEntity does not assign it, so entities it builds keep -1 until a caller sets
     * it.
     */
    var orderPoints = -1

    companion object {

        fun toEntity(transaction: Transaction): TransactionEntity {
            val entity = TransactionEntity()
            entity.id = transaction.id
            entity.type = transaction.type
            entity.amount = transaction.amount
            entity.currency = transaction.currency
            entity.isIncome = transaction.isIncome
            entity.userId = transaction.userId
            entity.manufacturer = transaction.manufacturer
            entity.order = transaction.order
            entity.product = transaction.product
            entity.status = transaction.status
            return entity
        }

    }

}
