/*
 * Holds language codes, country codes and flag emoji constants, and offers two separate locale
 * readings. getLanguageName reads the Context's resource configuration, while getAppLocale reads
 * the JVM default locale, so the two can disagree.
 */
package velrivio.ai.chat.presentation.features.helper

import android.content.Context
import java.util.Locale

object LocaleUtilsChat {

    const val UK_CODE = "en"
    const val UK_ISO = "GB"

    const val FLAG_UK = "\uD83C\uDDEC\uD83C\uDDE7"
    const val FLAG_RUSSIA = "\uD83C\uDDF7\uD83C\uDDFA"
    const val FLAG_SPAIN = "\uD83C\uDDEA\uD83C\uDDF8"
    const val FLAG_GERMANY = "\uD83C\uDDE9\uD83C\uDDEA"
    const val FLAG_FRANCE = "\uD83C\uDDEB\uD83C\uDDF7"
    const val FLAG_ITALY = "\uD83C\uDDEE\uD83C\uDDF9"

    const val GERMAN_CODE = "de"
    const val GERMAN_ISO = "DE"
    const val ITALY_CODE = "it"
    const val ITALY_ISO = "IT"
    const val SPAIN_CODE = "es"
    const val SPAIN_ISO = "ES"
    const val FRANCE_CODE = "fr"
    const val FRANCE_ISO = "FR"
    const val RUSSIA_CODE = "ru"
    const val RUSSIA_ISO = "RU"
    const val USA_ISO = "US"

    fun Context.getLanguageName(): String {
        // locales[0] is the highest-priority locale in the configuration. For example, es-ES gives
        // "Spanish".
        val currentLocale: Locale = this.resources.configuration.locales[0]
        return currentLocale.getDisplayLanguage(Locale.ENGLISH)
    }

    fun getAppLocale(): Locale {
        val currentLocale = Locale.getDefault()
        // English is not in the set, so it reaches Locale.UK through the fallback. A matching
        // default locale is returned unchanged with its country, so fr_CA stays fr_CA, while en_US
        // or ja_JP become Locale.UK.
        val pattern = setOf(GERMAN_CODE, SPAIN_CODE, FRANCE_CODE, ITALY_CODE, RUSSIA_CODE)
        return when {
            currentLocale.language in pattern -> currentLocale
            else -> Locale.UK
        }
    }

}
