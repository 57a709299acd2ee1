/*
 * Converts a list of File model objects to a JSON array string for Room and back with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.File
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FilesConverter {

    @TypeConverter
    fun fromJson(value: String?): List<File>? {
        // The token keeps List<File> at runtime, so each element is built as a File, not a generic
        // map.
        val listType = object : TypeToken<List<File>>() {

        }.type
        return Gson().fromJson<List<File>>(value, listType)
    }

    @TypeConverter
    fun fromFilesList(list: List<File>?): String? {
        return Gson().toJson(list)

    }


}
