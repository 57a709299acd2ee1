/*
 * Stores one Name object as a JSON string in a Room column and rebuilds it with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Name
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NameConverter {

    @TypeConverter
    fun fromString(value: String?): Name? {
        val type = object : TypeToken<Name?>() {

        }.type
        return Gson().fromJson<Name>(value, type)
    }

    @TypeConverter
    fun fromObject(data: Name?): String? {
        // A null Name is written as the text "null".
        return Gson().toJson(data)
    }
}
