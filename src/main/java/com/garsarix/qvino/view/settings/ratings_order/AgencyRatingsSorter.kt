/*
 * Drops zero ratings and returns the remaining ratings in the agency order stored in SharedPrefs.
 * For each ordered agency, ratingByCode takes the first rating with that code; agencies without a
 * match are skipped. Example: order [A, B, C] with ratings for C and A gives [A, C].
 */
package com.garsarix.qvino.view.settings.ratings_order

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.AgencyRating

class AgencyRatingsSorter(private val agencyRatings: ArrayList<AgencyRating>?, private val sharedPrefs: SharedPrefs) {

    fun prepareRatings(): ArrayList<AgencyRating> {
        // Ratings equal to zero are not shown
        agencyRatings?.removeIf { it.rating == 0 }
        val sortedRatings = sharedPrefs.getOrderedAgencies().associateWith { ratingByCode(it) }.values.filterNotNull().toTypedArray()
        return arrayListOf(*sortedRatings)
    }

    private val ratingByCode: (AgencyRating.Agency) -> AgencyRating? = { agency ->
        var result: AgencyRating? = null
        agencyRatings?.let {
            for (rating in it) {
                if (agency.code == rating.code) {
                    result = rating
                    break
                }
            }
        }

        result
    }
}
