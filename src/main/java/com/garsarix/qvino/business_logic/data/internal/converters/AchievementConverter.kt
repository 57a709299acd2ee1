/*
 * Lets Room store a list of Achievement objects in one text column. Gson writes the list as a JSON
 * array and reads it back into the same element type.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Achievement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AchievementConverter {

    @TypeConverter
    fun fromAchievement(value: String?): List<Achievement>? {
        // The anonymous TypeToken subclass keeps the element type, which erasure would otherwise
        // drop.
        val listType = object : TypeToken<List<Achievement>>() {}.type
        return Gson().fromJson<List<Achievement>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<Achievement>?): String? {
        return Gson().toJson(list)
    }
}
