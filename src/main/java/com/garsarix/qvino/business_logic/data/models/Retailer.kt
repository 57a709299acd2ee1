/*
 * Holds a retailer parsed by Gson, whose JSON "_id" key fills id.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

class Retailer (
    @SerializedName("_id")
    val id: String,

    val name: String?,
    val logo: File?,
    val createDate: String?,
    val isDeleted: Boolean
)
