/*
 * Holds a file's id, read by Gson from the JSON key "_id", and an optional url.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class File(
    @SerializedName("_id")
    val id: String,
    val url: String?
) : Serializable
