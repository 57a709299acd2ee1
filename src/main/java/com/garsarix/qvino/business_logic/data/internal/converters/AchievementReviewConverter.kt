/*
 * Converts a list of AchievementReview objects to a JSON string for a Room column and back again.
 * Each direction uses a fresh Gson instance per call.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.AchievementReview
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AchievementReviewConverter {

    @TypeConverter
    fun fromAchievementReview(value: String?): List<AchievementReview>? {
        // Without this subclass, Gson would not know the element type, and items would come back
        // as maps.
        val listType = object : TypeToken<List<AchievementReview>>() {}.type
        return Gson().fromJson<List<AchievementReview>>(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<AchievementReview>?): String? {
        return Gson().toJson(list)
    }
}
