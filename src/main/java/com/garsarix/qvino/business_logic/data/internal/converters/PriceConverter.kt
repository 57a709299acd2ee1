/*
 * Stores one Price object as a JSON string in Room and parses it back with Gson, field by field as
 * the model declares them.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Price
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PriceConverter {
    @TypeConverter
    fun fromString(value: String?): Price? {
        val type = object : TypeToken<Price?>() {

        }.type
        return Gson().fromJson<Price>(value, type)
    }

    @TypeConverter
    fun fromObject(price: Price?): String? {
        return Gson().toJson(price)
    }
}
