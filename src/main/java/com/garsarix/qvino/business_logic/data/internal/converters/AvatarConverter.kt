/*
 * Maps a single Avatar object, not a list, to a JSON string for a Room column and parses it back
 * with Gson.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Avatar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AvatarConverter {

    @TypeConverter
    fun fromString(value: String?): Avatar? {
        val type = object : TypeToken<Avatar?>() {

        }.type
        return Gson().fromJson<Avatar>(value, type)
    }

    @TypeConverter
    fun fromAvatar(avatar: Avatar?): String? {
        // A null Avatar is written as the text "null".
        return Gson().toJson(avatar)
    }
}
