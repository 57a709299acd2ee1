/*
 * Maps the device's default language onto the five supported non-English languages and derives
 * from it a locale, a flag drawable and a fallback country code. Any other language falls back to
 * English: the UK locale and flag, but the US country code. getDeviceCountry puts SIM, network and
 * configuration values ahead of that fallback, and getFlagByCountryIso turns a two-letter code
 * into an emoji flag. Every member sits in the companion object and reads system state on each
 * call, so nothing is cached.
 */
package com.garsarix.qvino.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.garsarix.qvino.R
import java.util.Locale

class LocaleUtils {

    companion object {

        const val UK_CODE = "en"
        const val GERMAN_CODE = "de"
        const val FRANCE_CODE = "fr"
        const val SPAIN_CODE = "es"
        const val RUSSIA_CODE = "ru"
        const val ITALY_CODE = "it"

        const val USA_ISO = "US"
        const val UK_ISO = "GB"
        const val GERMAN_ISO = "DE"
        const val FRANCE_ISO = "FR"
        const val SPAIN_ISO = "ES"
        const val RUSSIA_ISO = "RU"
        const val ITALY_ISO = "IT"

        const val FLAG_UK = "\uD83C\uDDEC\uD83C\uDDE7"
        const val FLAG_GERMANY = "\uD83C\uDDE9\uD83C\uDDEA"
        const val FLAG_FRANCE = "\uD83C\uDDEB\uD83C\uDDF7"
        const val FLAG_SPAIN = "\uD83C\uDDEA\uD83C\uDDF8"
        const val FLAG_RUSSIA = "\uD83C\uDDF7\uD83C\uDDFA"
        const val FLAG_ITALY = "\uD83C\uDDEE\uD83C\uDDF9"

        val appLocale: Locale
            get() {
                // Read again on every access, so a locale change shows up at the next read;
                // English and any unlisted language, e.g. "pt", yield Locale.UK.
                var appLocale = Locale.getDefault()
                when (appLocale.language) {
                    GERMAN_CODE,
                    FRANCE_CODE,
                    SPAIN_CODE,
                    RUSSIA_CODE,
                    ITALY_CODE -> {
                        // Supported language: keep the device locale
                    }
                    else -> {
                        appLocale = Locale.UK
                    }
                }
                return appLocale
            }

        /**
         * Without the JvmName, this function and the property getter would both compile to
         * getAppLocale on the JVM and clash; Java callers see appLocaleOf.
         */
        @JvmName("appLocaleOf")
        fun getAppLocale(): Locale = appLocale

        fun getLanguageIconRes(): Int {
            return when (Locale.getDefault().language) {
                GERMAN_CODE -> R.drawable.ic_flag_germany
                FRANCE_CODE -> R.drawable.ic_flag_france
                SPAIN_CODE -> R.drawable.ic_flag_spain
                RUSSIA_CODE -> R.drawable.ic_flag_russian_federation
                ITALY_CODE -> R.drawable.ic_flag_italy
                else -> R.drawable.ic_flag_united_kingdom
            }
        }

        fun getCountryByLocale(): String {
            // Unlike appLocale and the flag icon, the fallback here is the US code, so an English
            // device gets "US".
            return when (Locale.getDefault().language) {
                GERMAN_CODE -> GERMAN_ISO
                FRANCE_CODE -> FRANCE_ISO
                SPAIN_CODE -> SPAIN_ISO
                RUSSIA_CODE -> RUSSIA_ISO
                ITALY_CODE -> ITALY_ISO
                else -> USA_ISO
            }
        }

        /**
         * Tries the SIM, then the network, then the configuration locale, and takes the first
         * non-null value that is exactly two characters long. That value is upper-cased because
         * TelephonyManager reports lowercase ISO codes, e.g. a SIM value "de" returns "DE". An
         * absent SIM gives an empty string, so the network is tried next.
         */
        fun getDeviceCountry(context: Context): String {
            val simCountry = detectSIMCountry(context)
            if (!simCountry.isNullOrEmpty() && simCountry.length == 2) {
                return simCountry.uppercase()
            }
            val networkCountry = detectNetworkCountry(context)
            if (!networkCountry.isNullOrEmpty() && networkCountry.length == 2) {
                return networkCountry.uppercase()
            }
            val localeCountry = detectLocaleCountry(context)
            if (!localeCountry.isNullOrEmpty() && localeCountry.length == 2) {
                return localeCountry.uppercase()
            }
            return getCountryByLocale()
        }

        /**
         * Any failure, such as a missing telephony service making the cast throw, is logged and
         * becomes null, so getDeviceCountry moves on to the next source.
         */
        private fun detectSIMCountry(context: Context): String? {
            return try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.simCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun detectNetworkCountry(context: Context): String? {
            return try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.networkCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun detectLocaleCountry(context: Context): String? {
            return try {
                val configuration = context.resources.configuration
                configuration.locale.country
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Expects at least two characters that are uppercase ASCII letters; shorter input throws
         * from codePointAt. Each letter is shifted from 'A' (0x41) into the regional indicator
         * block starting at 0x1F1E6, e.g. "D" (0x44) becomes 0x1F1E9, and the two indicators
         * render as one flag.
         */
        fun getFlagByCountryIso(country: String): String {
            // Maps each ASCII letter to its regional indicator symbol
            val firstLetter: Int = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6
            val secondLetter: Int = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
    }
}
