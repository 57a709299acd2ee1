/*
 * Gson-mapped rating record keyed by the JSON "_id" field; every score may be null when absent.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRating(

    @SerializedName("_id") val id: String,

    val rating: Int?,
    val tasteScores: TasteScore?,
    val tasteKindCounts: List<TasteKindsCount>?,
    val aftertasteDuration: Int?

) : Serializable
