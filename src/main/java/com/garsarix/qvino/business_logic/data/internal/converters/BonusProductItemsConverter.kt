/*
 * Converts a list of BonusProductItem objects to JSON text for Room and back.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.BonusProductItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BonusProductItemsConverter {
    @TypeConverter
    fun fromJson(value: String?): List<BonusProductItem>? {
        // Gson builds an ArrayList here because the token names ArrayList rather than List.
        val listType = object : TypeToken<ArrayList<BonusProductItem>>() {

        }.type
        return Gson().fromJson<List<BonusProductItem>>(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<BonusProductItem>?): String {
        return Gson().toJson(list)

    }

}
