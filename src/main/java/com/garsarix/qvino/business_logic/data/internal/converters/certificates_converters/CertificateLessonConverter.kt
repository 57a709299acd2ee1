/*
 * Turns a CertificateLesson list into Gson JSON text for a Room column and back again. Room only
 * uses the instance registered on the database builder.
 */
package com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class CertificateLessonConverter {

    @TypeConverter
    fun fromCertificateLesson(value: String?): List<CertificateLesson>? {
        val listType: Type = object : TypeToken<List<CertificateLesson>>() {}.type
        // The element type is taken from the TypeToken subclass; a null column gives null rather
        // than an empty list.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<CertificateLesson>?): String {
        return Gson().toJson(list)
    }

}
