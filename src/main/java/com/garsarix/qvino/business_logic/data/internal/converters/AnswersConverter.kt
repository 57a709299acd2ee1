/*
 * Turns a list of Answer objects into a JSON string for Room storage and back again with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Answer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnswersConverter {
    @TypeConverter
    fun fromJson(value: String?): List<Answer>? {
        val listType = object : TypeToken<List<Answer>>() {

        }.type
        // Gson returns null when given a null string, so a null column yields a null list.
        return Gson().fromJson<List<Answer>>(value, listType)
    }

    @TypeConverter
    fun fromAnswersList(list: List<Answer>?): String? {
        return Gson().toJson(list)

    }

}
