/*
 * Holds the part of a review used for an all-expert-reviews document: id, product, user, rating
 * and its own sort position. The companion's toEntity fills these from a Review.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.review

import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.ReviewedProduct
import com.garsarix.qvino.business_logic.data.models.User

class AllExpertReviewEntity {
    /**
     * Must be assigned before any read; toEntity always sets it from review.id.
     */
    lateinit var id: String
    var product: ReviewedProduct? = null
    var user: User? = null
    var rating: Int? = null

    // sorting of document
    var orderAllExpertReviews: Int = -1

    companion object {
        fun toEntity(review: Review) =
            AllExpertReviewEntity().apply {
                id = review.id
                product = review.product
                user = review.user
                rating = review.rating
                orderAllExpertReviews = review.orderAllExpertReviews
            }
    }
}
