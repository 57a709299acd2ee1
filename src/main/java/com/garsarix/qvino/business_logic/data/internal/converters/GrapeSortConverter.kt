/*
 * Converts a list of GrapeSort entities to JSON text for a Room column and parses it back with
 * Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GrapeSortConverter {

    @TypeConverter
    fun fromGrapeSort(value: String?): List<GrapeSort>? {
        val listType = object : TypeToken<List<GrapeSort>>() {

        }.type
        // Each call makes a new Gson, so no state is shared between conversions.
        return Gson().fromJson<List<GrapeSort>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<GrapeSort>?): String? {
        return Gson().toJson(list)
    }

}
