/*
 * Holds the fifteen product properties used for list entries and builds them from a Product. The
 * class is open, and ProductFiltered, ProductFromSelection and ProductManufactured extend it with
 * their own fields. Companion functions are not inherited, so each subclass declares its own
 * toEntity that repeats the assignments below.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Price
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Region

open class ProductListItemEntity {
    lateinit var id: String
    var photo: File? = null
    var vintage: Int? = null
    var name: String? = null
    var qvinoRating: Int? = null
    var awardYear: Int? = null
    var wineType: String? = null
    var region: Region? = null
    var price: Price? = null
    var newPrice: Price? = null
    var isAvailableForSale: Boolean? = null
    var hasDoubleBonusPoints: Boolean? = null
    var discountEndDate: String? = null
    var isLimited: Boolean? = null
    var limitedCount: Int? = null

    companion object {
        /**
         * Copies each property from the same-named Product property, passing nulls through. A
         * property added here must also be assigned in every subclass's toEntity, or their
         * instances leave it null.
         */
        fun toEntity(product: Product): ProductListItemEntity {
            return ProductListItemEntity().apply {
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
            }
        }
    }
}
