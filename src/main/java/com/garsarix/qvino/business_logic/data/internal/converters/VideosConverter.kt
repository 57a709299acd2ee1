/*
 * Lets Room keep a Video list in one column as Gson JSON text. Being a provided converter, it must
 * be passed to the database builder as an instance.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Video
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class VideosConverter {

    @TypeConverter
    fun fromJson(value: String?): List<Video>? {
        val listType: Type = object : TypeToken<List<Video>>() {}.type
        // A null column reads as null, and a null list is written as the text null, which also
        // reads back as null.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromVideosList(videos: List<Video>?): String {
        return Gson().toJson(videos)
    }

}
