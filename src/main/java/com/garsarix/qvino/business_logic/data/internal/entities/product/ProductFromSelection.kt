/*
 * Extends the list-item view with an orderSelection value and builds it from a Product. Its
 * toEntity cannot call the base companion's toEntity, since that returns a plain
 * ProductListItemEntity. So it sets the same fifteen shared properties itself and then copies
 * product.orderSelection.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class ProductFromSelection : ProductListItemEntity() {
    /**
     * Stays -1 unless toEntity or a caller assigns it. toEntity copies product.orderSelection.
     */
    var orderSelection: Int = -1

    companion object {
        fun toEntity(product: Product): ProductFromSelection {
            return ProductFromSelection().apply {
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
                orderSelection = product.orderSelection
            }
        }
    }
}
