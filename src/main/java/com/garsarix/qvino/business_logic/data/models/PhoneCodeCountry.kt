/*
 * Country entry with localized name, iso and flag. Unlike the other models here, it is not
 * Serializable.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

data class PhoneCodeCountry(@SerializedName("_id") val id: String,
                            val name: LangMap?,
                            val iso: String?,
                            val flag: String?)
