/*
 * Turns prices, volumes, points, alcohol and ratings into display strings, and maps currency codes
 * to symbols and printf-style masks. Price values are divided by CENTS_IN_CURRENCY in formatMoney
 * and given fixed dot and comma separators. The mask is then chosen from the price's own currency,
 * or from the global UserCurrency code for filters. The default currency code comes from a locale
 * built from the device language and the UserCountry code.
 */
package com.garsarix.qvino.utils

import android.graphics.Paint
import android.widget.TextView

import com.garsarix.qvino.business_logic.data.models.Price
import com.garsarix.qvino.business_logic.global_objects.UserCountry
import com.garsarix.qvino.business_logic.global_objects.UserCurrency

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class StringUtils {

    /**
     * Lowercase codes that are compared against incoming currency strings. POINTS marks amounts
     * given in points rather than money.
     */
    object Currencies {
        const val POINTS = "points"
        const val RUB = "rub"
        const val USD = "usd"
        const val EUR = "eur"
    }

    companion object {

        fun TextView.crossText() {
            // The OR keeps any existing paint flags and only adds strikethrough.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        @JvmName("crossTextOf") fun crossText(textView: TextView) = textView.crossText()

        /* Price formatting */

        fun formatPrice(price: Price?, isAvailableForSale: Boolean?) =
                formatPrice(price, isAvailableForSale, 1)

        /**
         * The multiplier is applied before division by CENTS_IN_CURRENCY. For example, value 62020
         * with multiplier 2 gives 124040, then "1,240.4", then "1,240.40", and with currency "usd"
         * the result is "$1,240.40".
         */
        fun formatPrice(price: Price?, isAvailableForSale: Boolean?, multiplier: Int): String {
            val formattedValue = price?.value?.let {
                formatMoney((it * multiplier).toDouble())
            }
            var formattedPrice = String.format(String.getPriceMaskForProduct(price?.currency), formattedValue)

            // Only an explicit false adds the tilde prefix; null and true leave the price
            // unchanged.
            if (isAvailableForSale == false) {
                formattedPrice = String.format("~%s", formattedPrice)
            }

            return formattedPrice
        }

        fun formatCartPrice(value: Double, currency: String): String =
                String.format(String.getPriceMaskForProduct(currency),
                        formatMoney(value))

        private fun formatMoney(money: Double): String {

            // The pattern keeps at most two fraction digits and drops trailing zeros, so 62000
            // becomes "620" and 62020 becomes "620.2" before padding.
            val decimalFormat = DecimalFormat("###,###.##")
            val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols

            // The separators are set explicitly so the output does not follow the device locale's
            // symbols.
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
            decimalFormat.decimalFormatSymbols = symbols

            var fixedValue = decimalFormat.format(money / CENTS_IN_CURRENCY)

            // Pad a single fractional digit, e.g. 620.2 -> 620.20
            if (fixedValue.contains(".") && fixedValue[fixedValue.length - 2] == '.')
                fixedValue += "0"

            return fixedValue
        }

        /* Other formatting */
        @JvmName("formatPriceOf")
        fun Price?.formatPrice(isAvailableForSale: Boolean?) = formatPrice(this, isAvailableForSale)


        fun formatVolume(volume: Double): String =
                formatDouble(volume, "#.##")

        /**
         * A divisor of 1.0 shows points unscaled. The default padding still applies, so 1234.5
         * becomes "1234.50", with no grouping under this pattern.
         */
        fun formatPoints(points: Double) =
            formatDouble(points, "###.##", divisor = 1.0)

        fun formatAlcohol(alcohol: Double): String =
                formatDouble(alcohol, "##.##")

        @JvmName("formatPointsOf") fun Int.formatPoints() = formatPoints(toDouble())

        @JvmName("formatAlcoholOf") fun Int.formatAlcohol() = formatAlcohol(toDouble())

        @JvmName("formatRatingOf") fun Double.formatRating() = formatRating(this)

        /**
         * Uses the default-locale NumberFormat, so unlike the other formatters its separators
         * follow the device locale. It always shows exactly one fraction digit, e.g. 4 becomes
         * "4.0" in an English locale.
         */
        fun formatRating(value: Double): String =
                NumberFormat.getInstance().run {
                    minimumFractionDigits = 1
                    maximumFractionDigits = 1
                    format(value)
                }

        /**
         * The default divisor of 100 treats input as hundredths. With fractionalZeros 2, a single
         * fraction digit is padded: alcohol 1250 becomes 12.5, formatted "12.5", then "12.50".
         */
        fun formatDouble(value: Double, pattern: String, divisor: Double = 100.0, fractionalZeros: Int = 2): String {
            val decimalFormat = DecimalFormat(pattern)
            val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols

            symbols.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols

            var fixedValue = decimalFormat.format(value / divisor)

            // Pad with a trailing zero when the separator sits at the given offset from the end
            if (fractionalZeros > 0 && fixedValue.contains(".") && fixedValue[fixedValue.length - fractionalZeros] == '.')
                fixedValue += "0"

            return fixedValue
        }

        /* Currency formatting */

        fun String.Companion.getIdsString(ids: List<String>): String? {
            var resultString: String? = null
            ids.forEach { id ->
                resultString = if (resultString != null)
                    String.format("%s|%s", resultString, id)
                else
                    id
            }
            return resultString
        }

        fun String.Companion.getUsersCurrencyCode(): String =
            UserCurrency.code

        /**
         * Three known codes get fixed symbols. Any other code uses the java.util.Currency symbol,
         * which depends on the default locale.
         */
        fun String.Companion.getUsersCurrencySymbol(): String =
            when(val code = getUsersCurrencyCode()) {
                Currencies.USD -> "$"
                Currencies.EUR -> "€"
                Currencies.RUB -> "₽"
                else -> Currency.getInstance(code).symbol
            }

        /**
         * Combines the device language with the user's country code.
         */
        private fun getLocaleByUserCountry(): Locale =
            Locale(Locale.getDefault().language, UserCountry.code)

        val String.Companion.usersCurrencyCode: String
            @JvmName("usersCurrencyCodeOf") get() = getUsersCurrencyCode()

        val String.Companion.priceMaskForFilter: String
            @JvmName("priceMaskForFilterOf") get() = getPriceMaskForFilter()

        // Price mask based on the user's currency
        fun String.Companion.getPriceMaskForFilter(): String =
            when(getUsersCurrencyCode()) {
                Currencies.USD -> "$%s"
                Currencies.EUR -> "€%s"
                Currencies.RUB -> "%s ₽"
                else -> "%s" + Currency.getInstance(getUsersCurrencyCode()).symbol
            }

        private fun String.Companion.getPriceMaskForProduct(currency: String?) : String {
            // A null or empty currency falls back to the dollar mask.
            return if (currency == null) "$%s" else when(currency) {
                "", Currencies.USD -> "$%s"
                Currencies.RUB -> "%s ₽"
                Currencies.EUR -> "€%s"
                else -> "%s" + Currency.getInstance(currency).symbol
            }
        }

        fun String.isPoints() =
            this == Currencies.POINTS

        @JvmName("isPointsOf") fun isPoints(currency: String) = currency.isPoints()

        fun String.Companion.getDefaultCurrencyCode(): String =
            createCurrencyByLocale().currencyCode.lowercase(Locale.ROOT)

        /**
         * Rounds away from zero to one decimal place, working on the decimal string form of the
         * number, e.g. 3.21 becomes 3.3 and -3.21 becomes -3.3.
         */
        fun roundOffDecimal(number: Double): Double? =
            BigDecimal(number.toString()).setScale(1, RoundingMode.UP).toDouble()

        private fun createCurrencyByLocale(): Currency {
            val userLocale = getLocaleByUserCountry()

            return try {
                // Both a null result and a thrown exception fall back to the "usd" lookup.
                // getDefaultCurrencyCode then lowercases the ISO code.
                Currency.getInstance(userLocale) ?: Currency.getInstance("usd")
            } catch (e: Exception) {
                Currency.getInstance("usd")
            }
        }
    }
}
