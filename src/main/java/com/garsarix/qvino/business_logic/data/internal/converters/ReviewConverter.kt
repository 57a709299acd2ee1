/*
 * Maps a list of Review objects to JSON text for Room and back with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Review
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReviewConverter {

    @TypeConverter
    fun fromReview(value: String?): List<Review>? {
        val listType = object : TypeToken<List<Review>>() {

        }.type
        // Malformed JSON is not caught here, so Gson's exception reaches the caller.
        return Gson().fromJson<List<Review>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<Review>?): String? {
        return Gson().toJson(list)
    }
}
