/*
 * Parses and formats the server's timestamp strings, and builds strings for the current month,
 * year and date. Server strings are read with DATE_PATTERN_IN_JSON in two ways: java.time for
 * formatDate, and SimpleDateFormat for getDateFromString. getTimeBeforeDiscountEnd uses
 * getDateFromString and measures the result against the current instant to build a countdown.
 * Every helper lives on the companion, so callers need no instance. The JvmName annotations give
 * Kotlin-style members and their overloads separate JVM names.
 */
package com.garsarix.qvino.utils

import android.content.Context
import com.garsarix.qvino.R
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *
 * Contains util methods for work with date and time.
 *
 */
class DateUtils {

    companion object {

        fun getCurrentMonth(): String {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // The month name is the short standalone form in the app locale rather than the device
            // locale.
            val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT_STANDALONE, LocaleUtils.appLocale)
            // A missing display name becomes an empty string instead of null.
            return monthName?.uppercase() ?: ""
        }

        fun getCurrentYear(): String {
            // The year is taken in the device's default time zone.
            return ZonedDateTime.now().year.toString()
        }

        val currentYear: String
            /**
             * The property getter would otherwise compile to the same JVM name as getCurrentYear
             * and clash with it.
             */
            @JvmName("currentYearOf") get() = getCurrentYear()

        /**
         * Parses the receiver with DATE_PATTERN_IN_JSON, moves it to the device zone and formats
         * it with the given pattern. Input that does not match makes ZonedDateTime.parse throw
         * rather than return a default.
         */
        fun String.formatDate(pattern: String): String {
            val formattedDateTime = formatRawDate(this)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
            return formattedDateTime
        }

        /**
         * The extension above compiles to the same JVM signature, so this overload needs its own
         * JVM name.
         */
        @JvmName("formatDateOf") fun formatDate(date: String, pattern: String) = date.formatDate(pattern)

        private fun formatRawDate(rawData: String): ZonedDateTime {
            val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN_IN_JSON, Locale.getDefault())
            return ZonedDateTime.parse(rawData, formatter)
        }

        /**
         *
         * Calculates and returns remaining time which will be discount actuality.
         *
         * We transform server date to local date and compare with current local date.
         * So, if the time wasn't passed - we return formatted view of remaining time.
         *
         */
        fun getTimeBeforeDiscountEnd(discountEndDate: String?, context: Context): String? {
            // A null input or a string that fails to parse leads straight to the null result.
            val endDatetime = getDateFromString(discountEndDate)
            var discountEndIn: String? = null
            if (endDatetime != null) {
                // Pads each number to at least two digits, so 5 becomes 05, while 123 days stays
                // 123.
                val decimalFormat = DecimalFormat("00")
                // Both values are epoch milliseconds. The offset in the server string is already
                // applied when parsing, and the device zone does not change the difference.
                val discountDeadlineMillis =
                    endDatetime.time - getCurrentDateWithTimezone().time
                // An end time that has already passed gives null, while an end time of exactly now
                // gives 00 hours and 00 minutes.
                if (discountDeadlineMillis < 0) {
                    return null
                } else {
                    val deadlineDate = Date(discountDeadlineMillis) // Get deadline date.

                    // Whole days, then hours, then minutes are taken off in turn, and seconds are
                    // dropped. For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute.
                    val days = deadlineDate.time / 86400000L
                    val hours =
                        (deadlineDate.time - days * 86400000L) / 3600000L
                    val minutes =
                        (deadlineDate.time - days * 86400000L - hours * 3600000L) / 60000L

                    val daysFormat = context.getString(R.string.time_format_days)
                    val hourFormat = context.getString(R.string.time_format_hours)
                    val minFormat = context.getString(R.string.time_format_minutes)

                    // The day part is left out when less than a day remains. Each two-digit number
                    // is followed by its unit suffix from string resources.
                    discountEndIn = if (days == 0L) {
                        String.format(
                            "%s%s %s%s",
                            decimalFormat.format(hours), hourFormat, decimalFormat.format(minutes), minFormat
                        )
                    } else {
                        String.format(
                            "%s%s %s%s %s%s",
                            decimalFormat.format(days), daysFormat,
                            decimalFormat.format(hours), hourFormat,
                            decimalFormat.format(minutes), minFormat
                        )
                    }
                }
            }
            return discountEndIn
        }

        /**
         *
         * Convert date in JSON view to Java Date object.
         *
         * @param dateString - Date in string format.
         *
         * @return Java Date object.
         *
         */
        fun getDateFromString(dateString: String?): Date? {
            var startDatetime: Date? = null
            if (dateString == null) return null
            // Uses the same pattern as the java.time parser, but through SimpleDateFormat. A parse
            // failure is logged and turned into null.
            try {
                startDatetime =
                    SimpleDateFormat(DATE_PATTERN_IN_JSON, Locale.getDefault()).parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return startDatetime
        }

        fun getCurrentCalendarWithTimeZone(): Calendar {
            val currentDate = Date()
            val currentCalendar = Calendar.getInstance(TimeZone.getDefault())
            currentCalendar.time = currentDate
            return currentCalendar
        }

        fun getCurrentDateWithTimezone(): Date {
            val calendar = getCurrentCalendarWithTimeZone()
            // The returned Date holds the same instant as new Date(). The time zone only affects
            // the calendar's fields, not this value.
            return calendar.time
        }

        /**
         *
         * Generate date and time in JSON format according device locations settings.
         *
         */
        fun getCurrentDate(): String {
            // The output carries the device's own zone offset in the JSON pattern, so
            // getDateFromString can read it back.
            val dateFormat = SimpleDateFormat(DATE_PATTERN_IN_JSON, Locale.getDefault())
            return dateFormat.format(Date())
        }
    }
}
