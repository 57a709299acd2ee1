/*
 * Extends ProductListItemEntity with an orderSpecialOffer position. toEntity creates an instance,
 * copies the fifteen shared list-item properties from a Product, then takes that Product's
 * orderSpecialOffer value.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class SpecialOfferProductEntity : ProductListItemEntity() {

    /**
     * Stays -1 after a bare constructor call; toEntity always overwrites it with
     * product.orderSpecialOffer.
     */
    var orderSpecialOffer: Int = -1

    companion object {
        fun toEntity(product: Product): SpecialOfferProductEntity {
            val entity = SpecialOfferProductEntity()

            entity.id = product.id
            entity.photo = product.photo
            entity.vintage = product.vintage
            entity.name = product.name
            entity.qvinoRating = product.qvinoRating
            entity.awardYear = product.awardYear
            entity.wineType = product.wineType
            entity.region = product.region
            entity.price = product.price
            entity.newPrice = product.newPrice
            entity.isAvailableForSale = product.isAvailableForSale
            entity.hasDoubleBonusPoints = product.hasDoubleBonusPoints
            entity.discountEndDate = product.discountEndDate
            entity.isLimited = product.isLimited
            entity.limitedCount = product.limitedCount

            // Copies orderSpecialOffer, not orderSpecialOfferHome, which has its own entity; each
            // new list-item property also needs a copy line above.
            entity.orderSpecialOffer = product.orderSpecialOffer

            return entity
        }
    }
}
