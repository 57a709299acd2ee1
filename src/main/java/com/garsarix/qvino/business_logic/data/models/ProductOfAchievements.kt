/*
 * Gson-mapped, Serializable record of a product with its photo, wine type, region and purchase
 * count; only id, read from the JSON "_id" key, is non-null.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductOfAchievements(@SerializedName("_id") val id: String,
                                 val name: String?,
                                 val photo: File?,
                                 val wineType: String?,
                                 val region: Region?,
                                 val numberOfPurchases: Int?) : Serializable
