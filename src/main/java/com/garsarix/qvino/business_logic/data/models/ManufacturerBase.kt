/*
 * Defines a serializable id-and-name pair cut down from a full Manufacturer, with Gson reading id
 * from `_id`.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ManufacturerBase(
    @SerializedName("_id")
    val id: String,
    val name: String?
): Serializable {
    companion object {
        /**
         * A null manufacturer gives null; otherwise only id and name are copied.
         */
        fun mapFromManufacturer(manufacturer: Manufacturer?) = manufacturer?.let {
            ManufacturerBase(
                id = it.id,
                name = it.name
            )
        }
    }
}
