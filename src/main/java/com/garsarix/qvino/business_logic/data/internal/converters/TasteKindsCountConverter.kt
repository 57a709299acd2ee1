/*
 * Converts a TasteKindsCount list to and from a JSON text column with Gson. Room uses it only
 * through an instance supplied to the database builder.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.TasteKindsCount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class TasteKindsCountConverter {

    @TypeConverter
    fun fromTasteKinds(value: String?): List<TasteKindsCount>? {
        // The anonymous TypeToken subclass keeps the list's element type, so Gson builds
        // TasteKindsCount objects and not generic maps.
        val listType: Type = object : TypeToken<List<TasteKindsCount>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<TasteKindsCount>?): String {
        return Gson().toJson(list)
    }

}
