/*
 * Extends the shared review fields with four sort positions and a non-null product id. toEntity
 * fills an instance from a Review, copying the inherited fields it needs and all four sort
 * positions, so one document carries every position.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.review

import com.garsarix.qvino.business_logic.data.models.Review

class ReviewEntity : ReviewEntityBase() {
    // sorting of document
    var orderIntro: Int = -1
    /**
     * -1 is the value kept when an instance is built directly rather than through toEntity.
     */
    var order: Int = -1
    var orderExpertReviewed: Int = -1
    var orderAllExpertReviews: Int = -1

    var productId: String = ""

    companion object {
        fun toEntity(review: Review) =
            ReviewEntity().apply {
                id = review.id
                user = review.user
                rating = review.rating
                text = review.text
                tasteKinds = review.tasteKinds
                tasteScores = review.tasteScores
                aftertasteDuration = review.aftertasteDuration
                createDate = review.createDate
                orderIntro = review.orderIntro
                order = review.order
                orderExpertReviewed = review.orderExpertReviewed
                orderAllExpertReviews = review.orderAllExpertReviews
                // Gson leaves the field null when a reply has no productId.
                productId = review.productId.orEmpty()
                product = review.product
            }
    }
}
