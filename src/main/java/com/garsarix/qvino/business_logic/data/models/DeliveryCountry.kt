/*
 * Country record with the same id, name, iso, flag and order fields as Country, but no currency
 * fields or list-item behaviour.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryCountry(
    @SerializedName("_id")
    var id: String,
    var name: String?,
    var iso: String?,
    var flag: String?,
    var order: Int?,
    var orderForFilter: Int?


) :
    Serializable
