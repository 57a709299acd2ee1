/*
 * Extends ProductListItemEntity with an orderSpecialOfferHome position. toEntity creates an
 * instance, copies the fifteen shared list-item properties from a Product, then takes that
 * Product's orderSpecialOfferHome value.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class SpecialOfferHomeProductEntity : ProductListItemEntity() {

    /**
     * Stays -1 after a bare constructor call; toEntity always overwrites it with
     * product.orderSpecialOfferHome.
     */
    var orderSpecialOfferHome: Int = -1

    companion object {
        fun toEntity(product: Product): SpecialOfferHomeProductEntity {
            val entity = SpecialOfferHomeProductEntity()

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
            // its own copy line in the block above, as in the sibling mappers.
            entity.orderSpecialOfferHome = product.orderSpecialOfferHome

            return entity
        }
    }
}
