/*
 * Maps a CertificateBlock list to Gson JSON text for a Room column and back. Room will not create
 * it, so an instance must be registered on the database builder.
 */
package com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class CertificateBlockConverter {

    @TypeConverter
    fun fromCertificateBlock(value: String?): List<CertificateBlock>? {
        // The TypeToken subclass carries the generic element type, so each entry comes back as a
        // CertificateBlock.
        val listType: Type = object : TypeToken<List<CertificateBlock>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListList(list: List<CertificateBlock>?): String {
        return Gson().toJson(list)
    }

}
