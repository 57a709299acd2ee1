/*
 * Stores one Coordinates object as a JSON string in a Room column and parses it back with Gson.
 * Both methods work on the whole object.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CoordinatesConverter {

    @TypeConverter
    fun fromFloat(value: String?): Coordinates? {
        val type = object : TypeToken<Coordinates>() {

        }.type
        // A null column value gives null Coordinates.
        return Gson().fromJson<Coordinates>(value, type)
    }

    @TypeConverter
    fun fromObjectList(coordinates: Coordinates?): String? {
        return Gson().toJson(coordinates)
    }

}
