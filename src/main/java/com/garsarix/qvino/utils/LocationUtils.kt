/*
 * Formatting helpers that turn coordinates into a one-line address and a server timestamp into a
 * local display string, each returning an empty string instead of throwing.
 */
package com.garsarix.qvino.utils

import android.content.Context
import android.location.Geocoder
import com.garsarix.qvino.business_logic.data.models.Coordinates
import android.icu.text.SimpleDateFormat
import java.util.Locale

object LocationUtils {

    fun obtainAddress(coordinates: Coordinates?, context: Context): String {
        return if (coordinates != null) {
            try {
                // Asks the platform geocoder for at most one match in the device language; a null
                // coordinate, no match or any exception all yield an empty string.
                val listAddresses = Geocoder(context, Locale.getDefault()).getFromLocation(
                    coordinates.latitude.toDouble(),
                    coordinates.longitude.toDouble(),
                    1
                )
                if (listAddresses != null && listAddresses.isEmpty().not()) {
                    if (listAddresses.isEmpty().not()) {
                        listAddresses[0].featureName + ", " +
                                listAddresses[0].locality + ", " +
                                listAddresses[0].adminArea + ", " +
                                listAddresses[0].countryName
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    fun formatEventDate(dateTime: String?): String {
        // Pattern letter Z reads a numeric zone offset such as +0200. The parsed instant is
        // printed in the default time zone, and null or mismatched input is caught and gives an
        // empty string.
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        val localFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        return try {
            localFormat.format(serverFormat.parse(dateTime))
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }
}
