/*
 * Converts a list of OrderedProduct objects to JSON text for Room and back.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.OrderedProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OrderedProductsConverter {
    @TypeConverter
    fun fromJson(value: String?): List<OrderedProduct>? {
        val listType = object : TypeToken<List<OrderedProduct>>() {

        }.type
        return Gson().fromJson<List<OrderedProduct>>(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<OrderedProduct>?): String {
        // Never returns null: a null list is written as the text "null", which fromJson turns back
        // into null.
        return Gson().toJson(list)

    }

}
