/*
 * Converts a list of ComparisonProduct objects to JSON text for Room and back.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.ComparisonProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ComparisonProductConverter {
    /**
     * One Gson instance serves both directions. Gson holds no per-call state, so it may be shared
     * across calls and threads.
     */
    private val gson = Gson()


    @TypeConverter
    fun fromComparisonProductList(value: List<ComparisonProduct>?): String? {
        return gson.toJson(value)
    }

    @TypeConverter
    fun toComparisonProductList(value: String?): List<ComparisonProduct>? {
        val listType = object : TypeToken<List<ComparisonProduct>>() {}.type
        return gson.fromJson(value, listType)
    }

}
