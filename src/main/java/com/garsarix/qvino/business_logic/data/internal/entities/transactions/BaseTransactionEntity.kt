package com.garsarix.qvino.business_logic.data.internal.entities.transactions

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.Product

/**
 * The transaction fields shared by the stored rows. Open so TransactionEntity can extend it.
 */
open class BaseTransactionEntity {
    lateinit var id: String
    var type: String? = null
    var amount: Int? = null
    var currency: String? = null
    var isIncome: Boolean? = null
    var userId: String? = null
    var manufacturer: Manufacturer? = null
    var order: Order? = null
    var product: Product? = null
    var status: String? = null
}
