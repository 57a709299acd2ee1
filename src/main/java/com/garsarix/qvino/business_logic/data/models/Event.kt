/*
 * Models an event read from JSON or rebuilt from a stored EventEntity, and formats its price for
 * display; createDate is filled from the "startDate" key.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.EventEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Event(
    @SerializedName("_id")
    val id: String,

    val title: Name?,

    val description: Name?,

    val specialNotes: Name?,

    val logo: File?,

    val country: Country?,

    val coordinates: Coordinates?,

    val price: Price?,

    @SerializedName("startDate")
    val createDate: String?

) : Serializable {

    /**
     * Divides the stored value by 100 and prints two decimals, a space and the currency. For
     * example, value 1250 gives "12.50" followed by the currency, with the default locale's
     * decimal separator. Returns null when there is no price.
     */
    fun formatPrice(): String? {
        if (price != null) {
            val priceValue = price.value
            return String.format("%.2f",
                (priceValue / 100.0)) + " " + price.currency
        }
        return null
    }

    companion object {
        const val RECENT = "RECENT"

        /**
         * Passes each entity field to the matching constructor argument in order, so
         * entity.createDate lands in createDate.
         */
        fun toEvent(entity: EventEntity): Event {
            return Event(
                    entity.id,
                    entity.title,
                    entity.description,
                    entity.specialNotes,
                    entity.logo,
                    entity.country,
                    entity.coordinates,
                    entity.price,
                    entity.createDate
            )
        }
    }
}
