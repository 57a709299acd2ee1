/*
 * Turns a BonusProduct model into a mutable entity whose fields start as null, apart from the
 * lateinit id and an order of -1. toEntity creates an empty instance and assigns the model's
 * values to it field by field.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.bonus_product

import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Price

class BonusProductEntity {
    var order = -1
    /**
     * This has no default value, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; toEntity assigns it first.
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

    companion object {
        /**
         * Each value is assigned unchanged, so a null in the model stays null here and callers
         * still need null checks.
         */
        fun toEntity(bonusProduct: BonusProduct): BonusProductEntity = BonusProductEntity().apply {
            id = bonusProduct.id
            name = bonusProduct.name
            description = bonusProduct.description
            price = bonusProduct.price
            photo = bonusProduct.photo
            saleStatus = bonusProduct.saleStatus
            isAvailableForSale = bonusProduct.isAvailableForSale
            stockCount = bonusProduct.stockCount
            createDate = bonusProduct.createDate
            isDeleted = bonusProduct.isDeleted
        }
    }
}
