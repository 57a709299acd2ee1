/*
 * Wraps libphonenumber parsing so that parse failures become null or false rather than exceptions.
 */
package com.garsarix.qvino.utils

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object PhoneUtils {

    val chars = arrayListOf('0','1','2','3','4','5','6','7','8','9',' ','-','+','(',')')

    fun isValidNumber(phoneNumberUtil: PhoneNumberUtil, phoneNumberString: String?): Boolean {
        if (phoneNumberString.isNullOrEmpty()) return false
        val phoneNumber = getPhoneNumber(phoneNumberUtil, phoneNumberString)
        return phoneNumber?.let { phoneNumberUtil.isValidNumber(it) } ?: false
    }

    private fun getPhoneNumber(phoneNumberUtil: PhoneNumberUtil, phoneNumberString: String): Phonenumber.PhoneNumber? {
        return try {
            // With a null default region, the library accepts only international numbers with a
            // leading '+'; other input throws, and this returns null.
            phoneNumberUtil.parse(phoneNumberString, null)
        } catch (e: NumberParseException) {
            null
        }
    }

    fun getCountryIsoCode(phoneNumberUtil: PhoneNumberUtil, number: String): String? {
        var phoneNumberString = number
        // Adds a '+' when missing, so "4930123" is parsed as country code 49 and mapped to "DE". A
        // code shared by several regions gives the library's main region, and unparseable input
        // gives null.
        val phoneNumber = if (!phoneNumberString.startsWith("+"))
            getPhoneNumber(phoneNumberUtil, String.format("+%s", phoneNumberString))
        else
            getPhoneNumber(phoneNumberUtil, phoneNumberString)
        return phoneNumber?.countryCode?.let { phoneNumberUtil.getRegionCodeForCountryCode(it) }
    }
}
