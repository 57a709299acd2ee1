/*
 * Defines the review fields shared by ReviewEntity and ReviewEntityOrdered, which can inherit them
 * because the class is open. Its own toEntity builds a plain base instance and copies id, user,
 * rating, both texts, taste data, aftertaste duration, creation date and product from a Review.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.review

import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.ReviewedProduct
import com.garsarix.qvino.business_logic.data.models.TasteKinds
import com.garsarix.qvino.business_logic.data.models.TasteScore
import com.garsarix.qvino.business_logic.data.models.User

open class ReviewEntityBase {
    /**
     * Because it is lateinit, reading id on an instance that was never filled throws
     * UninitializedPropertyAccessException; each toEntity in these classes assigns it first.
     */
    lateinit var id: String
    var product: ReviewedProduct? = null
    var user: User? = null
    var rating: Int? = null
    var text: String? = null
    var expertText: String? = null

    var tasteScores: TasteScore? = null
    var tasteKinds: TasteKinds? = null
    var aftertasteDuration: Int? = null
    var createDate: String? = null

    companion object {
        fun toEntity(review: Review) =
            ReviewEntityBase().apply {
                id = review.id
                user = review.user
                rating = review.rating
                text = review.text
                expertText = review.expertText
                tasteScores = review.tasteScores
                tasteKinds = review.tasteKinds
                aftertasteDuration = review.aftertasteDuration
                createDate = review.createDate
                product = review.product
            }
    }
}
