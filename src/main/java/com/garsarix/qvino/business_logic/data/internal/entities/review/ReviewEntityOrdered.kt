/*
 * Adds a single sort position and a product id to the shared review fields; toEntity fills the
 * inherited id, user, rating, text, taste and date fields plus order and productId from a Review.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.review

import com.garsarix.qvino.business_logic.data.models.Review

class ReviewEntityOrdered : ReviewEntityBase() {

    // sorting of document
    var order: Int = -1

    /**
     * Starts empty; toEntity overwrites it with review.productId.
     */
    var productId: String = ""

    companion object {
        fun toEntity(review: Review) =
            ReviewEntityOrdered().apply {
                id = review.id
                user = review.user
                rating = review.rating
                text = review.text
                tasteKinds = review.tasteKinds
                tasteScores = review.tasteScores
                aftertasteDuration = review.aftertasteDuration
                createDate = review.createDate
                order = review.order
                productId = review.productId
            }
    }
}
