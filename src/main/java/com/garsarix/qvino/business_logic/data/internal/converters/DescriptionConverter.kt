/*
 * Lets Room keep an arbitrary JSON tree as text. Any JsonElement, whether object, array or
 * primitive, is written with Gson and parsed back without a fixed model class.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

internal class DescriptionConverter {
    private val gson = Gson()
    @TypeConverter
    fun toString(value: JsonElement?): String? {
        return gson.toJson(value)
    }
    @TypeConverter
    fun toJsonObject(value: String?): JsonElement? {
        return value?.let {
            try {
                gson.fromJson(value, JsonElement::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}
