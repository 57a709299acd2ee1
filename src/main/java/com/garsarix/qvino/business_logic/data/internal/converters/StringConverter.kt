/*
 * Stores a list of strings as a JSON array, such as ["a","b"], in one Room text column and reads
 * it back with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? {
        val listType = object : TypeToken<List<String>>() {

        }.type
        return Gson().fromJson<List<String>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<String>?): String? {
        return Gson().toJson(list)
    }

}
