/*
 * Turns a Product into a favorites list item: toEntity creates an empty FavoriteProductEntity,
 * fills the same fifteen inherited list-item fields that CellarProductEntity uses, and adds the
 * favorites position.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class FavoriteProductEntity : ProductListItemEntity() {

    /**
     * Position in the favorites list; toEntity copies it from product.orderFavorite, and without
     * that call it stays at the -1 default.
     */
    var orderFavorite: Int = -1

    companion object {
        fun toEntity(product: Product): FavoriteProductEntity {
            return FavoriteProductEntity().apply {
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
                orderFavorite = product.orderFavorite
            }
        }
    }
}
