/*
 * Maps a list of AgencyRating objects to JSON text for Room and parses it back with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AgencyRatingConverter {

    @TypeConverter
    fun fromAgencyRating(value: String?): List<AgencyRating>? {
        val listType = object : TypeToken<List<AgencyRating>>() {}.type
        return Gson().fromJson<List<AgencyRating>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<AgencyRating>?): String? {
        // A null list becomes the text "null", which reads back as null, so the absence of a value
        // survives the round trip.
        return Gson().toJson(list)
    }
}
