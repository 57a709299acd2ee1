/*
 * Describes a country record with a mutable order value. Gson maps the JSON "_id" key onto id.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.countries

import com.google.gson.annotations.SerializedName

data class CountryOrderBase(
    @SerializedName("_id")
    val id: String,
    val name: String?,
    val iso: String?,
    val flag: String?,
    var order: Int?
)
