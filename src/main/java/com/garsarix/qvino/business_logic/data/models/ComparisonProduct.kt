/*
 * Holds a product record that Gson builds from JSON. The JSON key "_id" maps to id, and every
 * other property is nullable, so keys missing from the payload come out as null instead of failing
 * the parse.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization. description stays a
 * raw JsonElement, so it keeps whatever JSON shape arrives, and saleStatus is the only var that
 * can change after parsing.
 */
data class ComparisonProduct(
        @SerializedName("_id") val id: String,
        val name: String? = null,
        val regionId: String? = null,
        val countryId: String? = null,
        val manufacturerId: String? = null,
        val description: JsonElement? = null,
        val stockCount: Int? = null,
        val wineType: String? = null,
        val userReviewCount: Int? = null,
        val hasDoubleBonusPoints: Boolean? = null,
        val isImageProcessingRequired: Boolean? = null,
        val isPromoted: Boolean? = null,
        val isSoldByQvino: Boolean? = null,
        val vintage: Int? = null,
        val showCount: Int? = null,
        val failHashCount: Int? = null,
        val claimHashCount: Int? = null,
        val totalSoldCount: Int? = null,
        val createdHashCount: Int? = null,
        val isDeleted: Boolean? = null,
        val createDate: String? = null,
        val volume: Int? = null,
        var saleStatus: String? = null,
        val bonusPoints: Int? = null,
        val awardYear: Int? = null
) : Serializable
