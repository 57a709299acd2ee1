/*
 * Pairs a rating agency code with a score and lists the four known agencies. Each agency is tied
 * to its code, a maximum rating of 100, and string and drawable resources for its name, icons and
 * description. Lookup by code scans the enum in declaration order and returns the first exact
 * match, or null if none matches.
 */
package com.garsarix.qvino.business_logic.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garsarix.qvino.R

import java.io.Serializable

data class AgencyRating(val code: String?, val rating: Int?) : Serializable {
    enum class Agency(
        val code: String, val maxRating: Int, @StringRes val agencyNameRes: Int,
        @DrawableRes val smallIcon: Int, @DrawableRes val bigIcon: Int, @StringRes val descriptionRes: Int
    ){
        GAMBERO_ROSSO(
            GAMBERO_ROSSO_CODE, 100, R.string.gambero_rosso,
            R.drawable.ic_gambero_rosso, R.drawable.ic_gambero_rosso_large, R.string.gambero_rosso_description
        ),
        JAMES_SUCKLING(
            JAMES_SUCKLING_CODE, 100, R.string.james_suckling,
            R.drawable.ic_james_suckling, R.drawable.ic_james_suckling_large, R.string.james_suckling_description
        ),
        WINE_SPECTATOR(
            WINE_SPECTATOR_CODE, 100, R.string.wine_spectator,
            R.drawable.ic_wine_spectator, R.drawable.ic_wine_spectator_large, R.string.wine_spectator_description
        ),
        ROBERT_PARKER(
            ROBERT_PARKER_CODE, 100, R.string.robert_parker,
            R.drawable.ic_robert_parker, R.drawable.ic_robert_parker_large, R.string.robert_parker_description)
    }

    companion object{
        /**
         * The match is case-sensitive: "rosso" returns GAMBERO_ROSSO, while "Rosso" returns null.
         */
        fun getAgencyByCode(code: String): Agency? =
            Agency.values().firstOrNull { it.code == code }

        /**
         * The default order is the enum's declaration order, starting with GAMBERO_ROSSO.
         */
        fun getAgenciesDefaultOrder() = Agency.values()
    }
}
