// Stand-in for the phone-formatter library's PhoneNumberFormatter (cz.alrenex.phoneformatter),
// which the registry does not serve: a TextWatcher that rewrites the typed number in the layout of
// the given country, handing on to libphonenumber-android's AsYouTypeFormatter.
package cz.alrenex.phoneformatter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberFormatter(countryCode: String) : TextWatcher {
    private var formatter: AsYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
    private var countryCode = countryCode
    private var selfChange = false

    /** Formats from now on for the country with this ISO code, e.g. "RU". */
    fun setCountryCode(countryCode: String) {
        if (countryCode == this.countryCode) return
        this.countryCode = countryCode
        formatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /** Feeds the digits (and a leading '+') to the formatter and puts its output in their place. */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || selfChange) return
        formatter.clear()
        var formatted = ""
        s.forEachIndexed { index, c ->
            if (c.isDigit() || (c == '+' && index == 0)) formatted = formatter.inputDigit(c)
        }
        if (formatted != s.toString()) {
            selfChange = true
            s.replace(0, s.length, formatted)
            selfChange = false
        }
    }

    private companion object {
        /** Built once; its metadata is read from the application's assets. */
        val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(application()) }

        /** The running application, as the callers hand no context to the formatter. */
        fun application(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
