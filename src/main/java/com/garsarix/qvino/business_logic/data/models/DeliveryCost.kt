/*
 * Read-only delivery cost for a country, with the id read from the "_id" key.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

class DeliveryCost(

        @SerializedName("_id")
        val id: String,

        val country: Country?,

        val cost: Price?,

        val isQvinoCost: Boolean?,

        val manufacturerId: String?

)
