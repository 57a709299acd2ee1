/*
 * Holds one text in four languages and returns the one that matches the app locale.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.utils.LocaleUtils

class Name (
    val en: String,
    val ru: String,
    val it: String,
    val fr: String
){
    val name: String
        get() {
            // Any other language code, such as "de", reaches the null branch, and the elvis then
            // falls back to en.
            return when(LocaleUtils.appLocale.language) {
                "en" -> {
                    en
                }
                "ru" -> {
                    ru
                }
                "it" -> {
                    it
                }
                "fr" -> {
                    fr
                }
                else -> null
            } ?: en
        }
}
