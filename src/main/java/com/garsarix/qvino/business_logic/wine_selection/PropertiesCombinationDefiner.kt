/*
 * Grades a set of answers into a five-part profile string: each property's points are summed over
 * all answers, and the sum is mapped to low, mid or high by fixed inclusive ranges.
 */
package com.garsarix.qvino.business_logic.wine_selection

import timber.log.Timber

class PropertiesCombinationDefiner(val allAnswers: Array<Answer>) {

    fun makePropertiesCombination(): String {
        val acidityScoreSum = allAnswers.sumBy { it.acidity }
        // Ranges are 9..14, 15..21 and 22..27; e.g. a sum of 15 is mid, while 8 or 28 falls
        // through to the unknown branch.
        val acidityLevel = defineLevel(acidityScoreSum, 9..14, 15..21, 22..27)

        val tanninScoreSum = allAnswers.sumBy { it.tannin }
        val tanninLevel = defineLevel(tanninScoreSum, 9..14, 15..21, 22..27)

        val aromaScoreSum = allAnswers.sumBy { it.aroma }
        val aromaLevel = defineLevel(aromaScoreSum, 9..14, 15..21, 22..27)

        val sugarScoreSum = allAnswers.sumBy { it.sugar }
        // Sugar uses a narrower scale: 2..4 low, 5..7 mid, 8..10 high.
        val sugarLevel = defineLevel(sugarScoreSum, 2..4, 5..7, 8..10)

        val bodyScoreSum = allAnswers.sumBy { it.body }
        val bodyLevel = defineLevel(bodyScoreSum, 9..14, 15..21, 22..27)

        // The order is fixed as acidity, tannin, aroma, sugar, body, e.g. "low,mid,high,low,mid".
        return "$acidityLevel,$tanninLevel,$aromaLevel,$sugarLevel,$bodyLevel"
    }

    private fun defineLevel(
        scoresSum: Int,
        lowLevelRange: IntRange,
        midLevelRange: IntRange,
        highLevelRange: IntRange
    ): String {
        return when (scoresSum) {
            in lowLevelRange -> LOW_LEVEL
            in midLevelRange -> MIDDLE_LEVEL
            in highLevelRange -> HIGH_LEVEL
            else -> {
                // Logs and returns a marker string instead of throwing, so the combination is
                // still built.
                Timber.e("Wine property scoreSum is out of range. Property level can not be defined ")
                "${javaClass.simpleName} UNKNOWN_LEVEL"
            }
        }
    }

    companion object {
        private const val LOW_LEVEL = "low"
        private const val MIDDLE_LEVEL = "mid"
        private const val HIGH_LEVEL = "high"
    }
}
