/*
 * Extends the list-item view with an order value and builds it from a Product. toEntity repeats
 * the fifteen assignments of ProductListItemEntity.toEntity, because that companion function
 * returns a base instance that cannot be reused here. It then copies product.order.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class ProductFiltered : ProductListItemEntity() {
    /**
     * Holds -1 on instances made with the constructor; toEntity overwrites it with product.order.
     */
    var order: Int = -1

    companion object {
        fun toEntity(product: Product): ProductFiltered {
            return ProductFiltered().apply {
                id = product.id
                photo = product.photo
                vintage = product.vintage
                name = product.name
                qvinoRating = product.qvinoRating
                awardYear = product.awardYear
                wineType = product.wineType
                region = product.region
                price = product.price
                newPrice = product.newPrice
                isAvailableForSale = product.isAvailableForSale
                hasDoubleBonusPoints = product.hasDoubleBonusPoints
                discountEndDate = product.discountEndDate
                isLimited = product.isLimited
                limitedCount = product.limitedCount
                order = product.order
            }
        }
    }
}
