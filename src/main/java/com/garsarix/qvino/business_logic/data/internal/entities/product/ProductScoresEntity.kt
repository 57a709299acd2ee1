/*
 * Holds a Product's id, user rating and expert review; toEntity fills all three from one Product.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.UserRating

open class ProductScoresEntity {

    /**
     * Must be assigned before any read; toEntity sets it from product.id before the other fields.
     */
    lateinit var id: String
    var userRating: UserRating? = null
    var expertReview: Review? = null

    companion object {
        fun toEntity(product: Product): ProductScoresEntity {
            val entity = ProductScoresEntity()

            entity.id = product.id
            entity.userRating = product.userRating
            entity.expertReview = product.expertReview

            return entity
        }
    }
}
