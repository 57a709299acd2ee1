package com.garsarix.qvino.business_logic.global_objects

import com.garsarix.qvino.utils.StringUtils.Companion.getDefaultCurrencyCode

/**
 *
 * Object for keeping info about selected currency
 *
 */
object UserCurrency {

    //region Fields

    /**
     * Code of currency
     */
    var code = String.getDefaultCurrencyCode()

    //endregion Fields

    fun resetToDefault() {
        // Rereads the default currency code instead of keeping the value captured at startup.
        code = String.getDefaultCurrencyCode()
    }

}
