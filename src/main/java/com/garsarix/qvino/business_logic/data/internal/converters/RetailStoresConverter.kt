/*
 * Converts a list of RetailerStore objects to a JSON string for a Room column and parses it back
 * with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.RetailerStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RetailStoresConverter {

    @TypeConverter
    fun fromRetailStores(value: String?): List<RetailerStore>? {
        val listType = object : TypeToken<List<RetailerStore>>() {

        }.type
        return Gson().fromJson<List<RetailerStore>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<RetailerStore>?): String? {
        // An empty list becomes the text [] and reads back as an empty list, not null.
        return Gson().toJson(list)
    }

}
