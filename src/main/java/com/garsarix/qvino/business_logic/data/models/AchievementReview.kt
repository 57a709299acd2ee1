/*
 * Carries a review's rating, texts, taste data, user and product, read from JSON where the key
 * "_id" fills id.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AchievementReview (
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
        val product: Product?
) : Serializable {
    /**
     * Builds a review known only by its id, with every other constructor field null.
     */
    constructor(id: String) : this(id,null,null,null,null,null,null,null,null,null)
    var productId: String = ""
    /**
     * Starts at -1 until a caller assigns an order.
     */
    var order: Int = -1
    var orderIntro: Int = -1
    var expertAftertasteDescription: String? = null

}
