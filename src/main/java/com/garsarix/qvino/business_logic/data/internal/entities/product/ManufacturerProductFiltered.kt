/*
 * Turns a Product into a list item for a manufacturer-filtered listing: toEntity fills the fifteen
 * inherited list-item fields, then stores an ordering value and a ManufacturerBase built from the
 * product's manufacturer.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.ManufacturerBase
import com.garsarix.qvino.business_logic.data.models.Product

class ManufacturerProductFiltered : ProductListItemEntity() {

    /**
     * toEntity fills this from product.orderManufactured, not from a field of the same name; it
     * stays -1 when toEntity is not used.
     */
    var orderFilteredManufactured: Int = -1
    var manufacturer: ManufacturerBase? = null

    companion object {
        fun toEntity(product: Product): ManufacturerProductFiltered {
            return ManufacturerProductFiltered().apply {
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
                orderFilteredManufactured = product.orderManufactured
                // Holds the result of ManufacturerBase.mapFromManufacturer rather than the
                // Manufacturer itself, unlike CartProductEntity and ProductEntity, which both
                // store product.manufacturer as it is.
                manufacturer = ManufacturerBase.mapFromManufacturer(product.manufacturer)
            }
        }
    }
}
