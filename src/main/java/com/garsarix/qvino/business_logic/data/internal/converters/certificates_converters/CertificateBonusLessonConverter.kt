/*
 * Stores a CertificateBonusLesson list as Gson JSON text in a single Room column and restores it.
 * An instance must be handed to the database builder because Room does not construct it.
 */
package com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class CertificateBonusLessonConverter {

    @TypeConverter
    fun fromCertificateBonusLesson(value: String?): List<CertificateBonusLesson>? {
        val listType: Type = object : TypeToken<List<CertificateBonusLesson>>() {}.type
        // The element type comes from the TypeToken subclass, so entries are rebuilt as
        // CertificateBonusLesson objects; a null column gives null.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<CertificateBonusLesson>?): String {
        return Gson().toJson(list)
    }

}
