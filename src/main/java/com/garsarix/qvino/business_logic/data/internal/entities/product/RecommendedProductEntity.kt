/*
 * Extends ProductListItemEntity with an orderRecommended position. toEntity creates an instance,
 * copies the fifteen shared list-item properties from a Product, then takes that Product's
 * orderRecommended value.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class RecommendedProductEntity : ProductListItemEntity() {

    /**
     * Stays -1 after a bare constructor call; toEntity always overwrites it with
     * product.orderRecommended.
     */
    var orderRecommended: Int = -1

    companion object {
        fun toEntity(product: Product): RecommendedProductEntity {
            val entity = RecommendedProductEntity()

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

            // Only this line is specific to the subtype; each new list-item property also needs
            // its own copy line in the block above.
            entity.orderRecommended = product.orderRecommended

            return entity
        }
    }
}
