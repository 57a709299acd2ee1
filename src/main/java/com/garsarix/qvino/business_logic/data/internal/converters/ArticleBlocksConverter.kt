/*
 * Stores a list of article Block objects as JSON text in Room and restores it with Gson, using the
 * same generic list type.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Block
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ArticleBlocksConverter {
    @TypeConverter
    fun fromJson(value: String?): List<Block>? {
        val listType = object : TypeToken<List<Block>>() {

        }.type
        // Elements are rebuilt as Block objects because the token carries the element type.
        return Gson().fromJson<List<Block>>(value, listType)
    }

    @TypeConverter
    fun fromBlocksList(list: List<Block>?): String? {
        return Gson().toJson(list)

    }

}
