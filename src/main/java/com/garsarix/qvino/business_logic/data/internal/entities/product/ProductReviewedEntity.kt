/*
 * Builds a partial snapshot of a Product keyed by its id, holding only the rating, review count,
 * sale availability, stock, taste bonus and purchase flag; toEntity fills every field from one
 * Product in a single pass.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.UserRating

open class ProductReviewedEntity {

    /**
     * Unset after a bare constructor call, so reading it before toEntity or another assignment
     * throws.
     */
    lateinit var id: String
    /**
     * Nullable with a null default; toEntity copies the Product's value as is, so a null there
     * stays null here.
     */
    var userRating: UserRating? = null
    var userReviewCount: Int? = null
    var isAvailableForSale: Boolean? = null
    var stockCount: Int? = null
    var tasteReviewBonus: Int? = null
    var alreadyBought: Boolean? = null

    companion object {
        fun toEntity(product: Product): ProductReviewedEntity {
            val entity = ProductReviewedEntity()

            entity.id = product.id
            entity.userRating = product.userRating
            entity.userReviewCount = product.userReviewCount
            entity.isAvailableForSale = product.isAvailableForSale
            entity.stockCount = product.stockCount
            entity.tasteReviewBonus = product.tasteReviewBonus
            entity.alreadyBought = product.alreadyBought

            return entity
        }
    }
}
