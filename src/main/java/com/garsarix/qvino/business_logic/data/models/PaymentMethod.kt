/*
 * Saved payment method: its id and a nullable last4 string.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentMethod(
    @SerializedName("_id")
    val id: String,
    val last4: String?
) : Serializable
