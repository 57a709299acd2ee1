package com.garsarix.qvino.business_logic.global_objects

import com.garsarix.qvino.utils.LocaleUtils

/**
 *
 * Object for keeping info about selected country
 *
 */
object UserCountry {

    /**
     * Starts from the country of the current device locale.
     */
    var code = LocaleUtils.getCountryByLocale()

    /**
     * Rereads the locale, so a change made since startup is picked up.
     */
    fun resetToDefault() {
        code = LocaleUtils.getCountryByLocale()
    }

}
