/*
 * Describes an uploaded avatar file's metadata as read from JSON, with each field bound to its key
 * by SerializedName. Every field has a default, so Avatar() builds an empty avatar with isDeleted
 * false and all other fields null.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Avatar(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("contentLength")
    val contentLength: Int? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("createDate")
    val createDate: String? = null,
    @SerializedName("isDeleted")
    val isDeleted: Boolean = false,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("preview")
    val preview: String? = null
) : Serializable
