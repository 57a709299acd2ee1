package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills id from "_id"; this stays Serializable because Review holds it.
 */
data class ReviewedProduct(
    @SerializedName("_id")
    val id: String,

    val photo: File?,
    val name: String?
) : Serializable
