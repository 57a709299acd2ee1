/*
 * Maps a list of RelatedManufacturer objects to a JSON string for Room storage and back.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ManufacturerConverter {

    @TypeConverter
    fun fromProduct(value: String?): List<RelatedManufacturer>? {
        val listType = object : TypeToken<List<RelatedManufacturer>>() {

        }.type
        // A null column value gives a null list, and stored "null" text gives null too.
        return Gson().fromJson<List<RelatedManufacturer>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<RelatedManufacturer>?): String? {
        return Gson().toJson(list)
    }
}
