/*
 * Gson-mapped wine style keyed by the JSON "_id" field; name, creation date and deletion flag may
 * be null.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WineStyle(

    @SerializedName("_id")
    val id: String,

    val name: String?,
    val createDate: String?,
    val isDeleted: Boolean?

) : Serializable
