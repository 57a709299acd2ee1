/*
 * Converts a list of Product objects to a JSON array string for a Room column and back with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Product
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProductConverter {

    @TypeConverter
    fun fromProduct(value: String?): List<Product>? {
        // Without the anonymous subclass, the element type would be lost to erasure and items
        // would come back as maps.
        val listType = object : TypeToken<List<Product>>() {

        }.type
        return Gson().fromJson<List<Product>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<Product>?): String? {
        return Gson().toJson(list)
    }
}
