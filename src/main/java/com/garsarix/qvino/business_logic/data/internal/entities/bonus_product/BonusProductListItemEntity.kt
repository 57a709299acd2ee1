/*
 * Open base class holding the shared bonus product fields; BonusProductOrderedEntity extends it
 * and adds an order.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.bonus_product

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Price

open class BonusProductListItemEntity {
    /**
     * Subclasses or callers must assign this before it is read, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    var price: Price? = null
    var photo: File? = null
    var saleStatus: String? = null
    var isAvailableForSale: Boolean? = null
    var stockCount: Int? = null
    var createDate: String? = null
    var isDeleted: Boolean? = null
}
