/*
 * Delivery address of an order, Serializable with "_id" mapped to id. Every field is mutable and
 * all except id may be null.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderDeliveryAddress(
        @SerializedName("_id") var id: String,
        var phone: String?,
        var country: DeliveryCountry?,
        var state: String?,
        var city: String?,
        var address: String?,
        var apartment: String?,
        var zip: String?,
        var recipientName: String?
) : Serializable
