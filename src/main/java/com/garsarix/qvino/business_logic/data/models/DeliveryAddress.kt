/*
 * Holds one delivery address, with the id read from the JSON "_id" key.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryAddress(
    @SerializedName("_id")
    var id: String,

    var phone: String?,

    var country: Country?,

    var state: String?,

    var city: String?,

    var address: String?,

    var apartment: String?,

    var zip: String?,

    var recipientName: String?

) : Serializable {
    /**
     * Empty id with every other field null; all properties are vars and can be set afterwards.
     */
    constructor() : this("",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null)
}
