/*
 * Extends the list-item view with the product's manufacturer and an orderManufactured value, built
 * from a Product. toEntity sets the fifteen shared properties the same way
 * ProductListItemEntity.toEntity does. It then sets orderManufactured and manufacturer, making
 * seventeen assignments in all.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product

class ProductManufactured : ProductListItemEntity() {
    var manufacturer: Manufacturer? = null
    /**
     * A freshly constructed instance holds -1 here; toEntity replaces it with
     * product.orderManufactured.
     */
    var orderManufactured: Int = -1

    companion object {
        fun toEntity(product: Product): ProductManufactured {
            return ProductManufactured().apply {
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
                orderManufactured = product.orderManufactured
                manufacturer = product.manufacturer
            }
        }
    }
}
