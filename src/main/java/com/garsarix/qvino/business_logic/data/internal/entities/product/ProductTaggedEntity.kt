/*
 * Marks a Product as a ProductListItemEntity subtype without adding fields; toEntity creates an
 * instance and copies the fifteen shared list-item properties one by one from the Product.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class ProductTaggedEntity: ProductListItemEntity() {

    companion object {
        fun toEntity(product: Product): ProductTaggedEntity {
            val entity = ProductTaggedEntity()

            // Unlike its siblings this mapper keeps no order field, so only the listed properties
            // reach the entity and any ordering on the Product is dropped.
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

            return entity
        }
    }
}
