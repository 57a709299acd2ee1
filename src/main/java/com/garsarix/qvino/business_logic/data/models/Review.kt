/*
 * Holds one review, parsed from JSON or rebuilt from a stored ReviewEntity through toReview, and
 * can be serialized with java.io.Serializable.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.review.ReviewEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Review(
    @SerializedName("_id")
    val id: String,

    val user: User?,
    val rating: Int?,
    val text: String?,
    val expertText: String?,
    val tasteScores: TasteScore?,
    val tasteKinds: TasteKinds?,
    val aftertasteDuration: Int?,
    val createDate: String?,
    val product: ReviewedProduct?
) : Serializable {
    /**
     * These body properties are not constructor parameters, so the data class leaves them out of
     * equals, hashCode, toString and copy, and a copy resets them to their defaults.
     */
    var expertAftertasteDescription: String? = null
    /**
     * The order fields start at -1 and productId starts empty until something assigns them.
     */
    var order: Int = -1
    var orderIntro: Int = -1
    var orderExpertReviewed: Int = -1
    var orderAllExpertReviews: Int = -1
    var productId: String =""
    companion object {
        /**
         * Copies the entity's fields one to one into the constructor, so the body properties above
         * keep their defaults.
         */
        fun toReview(entity: ReviewEntity): Review {
            return Review(
                entity.id,
                entity.user,
                entity.rating,
                entity.text,
                entity.expertText,
                entity.tasteScores,
                entity.tasteKinds,
                entity.aftertasteDuration,
                entity.createDate,
                entity.product
            )
        }
    }
}
