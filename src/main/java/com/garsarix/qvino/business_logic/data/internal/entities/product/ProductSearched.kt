/*
 * Extends ProductListItemEntity with an orderSearched position. toEntity creates an instance,
 * copies the fifteen shared list-item properties from a Product, then copies that Product's
 * orderSearched value.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class ProductSearched : ProductListItemEntity() {

    /**
     * Holds -1 on an instance made by the bare constructor; toEntity always replaces it with
     * product.orderSearched.
     */
    var orderSearched: Int = -1

    companion object {
        fun toEntity(product: Product): ProductSearched {
            val entity = ProductSearched()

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
            // A property added to ProductListItemEntity is only copied if a line is added here and
            // in each sibling toEntity.
            entity.orderSearched = product.orderSearched

            return entity
        }
    }
}
