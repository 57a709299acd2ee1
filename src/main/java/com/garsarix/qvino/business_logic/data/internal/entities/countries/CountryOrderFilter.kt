/*
 * Holds the same country fields as CountryOrderBase, but its mutable position is orderForFilter.
 * Gson maps "_id" onto id.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.countries

import com.google.gson.annotations.SerializedName

data class CountryOrderFilter(
    @SerializedName("_id")
    val id: String,
    val name: String?,
    val iso: String?,
    val flag: String?,
    var orderForFilter: Int?
)
