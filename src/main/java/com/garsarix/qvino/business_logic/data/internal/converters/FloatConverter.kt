/*
 * Stores a list of Float values as a JSON number array, such as [1.5,2.0], in a Room text column
 * and reads it back.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FloatConverter {

    @TypeConverter
    fun fromFloat(value: String?): List<Float>? {
        val listType = object : TypeToken<List<Float>>() {

        }.type
        return Gson().fromJson<List<Float>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<Float>?): String? {
        // A null list is stored as the text "null".
        return Gson().toJson(list)
    }

}
