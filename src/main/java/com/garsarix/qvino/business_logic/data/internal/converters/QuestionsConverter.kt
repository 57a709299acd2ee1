/*
 * Turns a list of Question objects into JSON text for Room and back with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Question
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuestionsConverter {

    @TypeConverter
    fun fromJson(value: String?): List<Question>? {
        val listType = object : TypeToken<List<Question>>() {

        }.type
        // The result keeps the same order as the stored JSON array.
        return Gson().fromJson<List<Question>>(value, listType)
    }

    @TypeConverter
    fun fromQuestionsList(list: List<Question>?): String? {
        return Gson().toJson(list)

    }

}
