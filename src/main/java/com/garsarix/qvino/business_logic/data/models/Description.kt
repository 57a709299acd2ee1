/*
 * Holds one optional text per language, read by Gson from the keys en, ru, it and fr.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

data class Description(

    @SerializedName("en")
    val en: String?,

    @SerializedName("ru")
    val ru: String?,

    @SerializedName("it")
    val it: String?,

    @SerializedName("fr")
    val fr: String?

)
