/*
 * Adds a position to the bonus product fields inherited from BonusProductListItemEntity. toEntity
 * builds one from a BonusProduct model and fills the inherited fields and order in the same apply
 * block.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.bonus_product

import com.garsarix.qvino.business_logic.data.models.BonusProduct

class BonusProductOrderedEntity : BonusProductListItemEntity() {
    /**
     * The -1 default remains only on instances built directly; toEntity replaces it with the
     * model's order.
     */
    var order: Int = -1

    companion object {
        fun toEntity(bonusProduct: BonusProduct): BonusProductOrderedEntity = BonusProductOrderedEntity().apply {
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
            order = bonusProduct.order
        }
    }
}
