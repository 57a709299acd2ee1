/*
 * Describes one retailer store and its location; Gson fills id from the JSON "_id" key.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

class RetailerStore(
    @SerializedName("_id")
    val id: String,

    val retailer: Retailer?,
    val location: GeoPoint?,
    val isDeleted: Boolean?,
    val createDate: String?
)
