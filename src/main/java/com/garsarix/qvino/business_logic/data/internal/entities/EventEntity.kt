/*
 * Holds an event's id, texts, logo, country, coordinates and price, and the companion factory
 * fills it from an Event model.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Name
import com.garsarix.qvino.business_logic.data.models.Price

class EventEntity {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var title: Name? = null
    var description: Name? = null
    var specialNotes: Name? = null
    var logo: File? = null
    /**
     * A String here, not a Long timestamp, and stored unparsed.
     */
    var createDate: String? = null
    var country: Country? = null
    var coordinates: Coordinates? = null
    var price: Price? = null

    companion object {
        fun toEntity(event: Event): EventEntity {
            // Starts from an empty instance and sets all nine properties inside also, so the
            // returned object is fully populated.
            return EventEntity().also {
                it.id = event.id
                it.title = event.title
                it.description = event.description
                it.specialNotes = event.specialNotes
                it.logo = event.logo
                it.createDate = event.createDate
                it.country = event.country
                it.coordinates = event.coordinates
                it.price = event.price
            }
        }
    }
}
