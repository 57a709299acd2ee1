/*
 * Holds one text per language and picks the one that matches a locale's language code.
 */
package com.garsarix.qvino.business_logic.data.models

import android.content.Context
import java.util.Locale

data class LangMap(
    val ru: String?,
    val en: String?,
    val it: String?,
    val fr: String?
) {
    /**
     * Only "ru", "it" and "fr" are matched; any other language, e.g. "de", falls back to en, which
     * may itself be null.
     */
    fun getValue(locale: Locale): String? {
        return when {
            locale.language == "ru" -> ru
            locale.language == "it" -> it
            locale.language == "fr" -> fr
            else -> en
        }
    }

    companion object {
        /**
         * Reads the locale from the context's current resource configuration, for passing to
         * getValue.
         */
        fun getLocale(context: Context): Locale =
            context.resources.configuration.locale
    }
}
