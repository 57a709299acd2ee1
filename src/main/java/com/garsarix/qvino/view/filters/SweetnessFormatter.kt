/*
 * Builds the sweetness search range from two level indices, each mapped to a pair of bounds.
 */
package com.garsarix.qvino.view.filters

class SweetnessFormatter(fromSweetness: Int, toSweetness: Int) {

    private val firstSweetnessType: SweetnessType? =
        defineType(fromSweetness)

    private val secondSweetnessType: SweetnessType? =
        defineType(toSweetness)

    private fun defineType(sweetness: Int): SweetnessType? {
        return when (sweetness) {
            0 -> {
                SweetnessType(0, 2)
            }
            1 -> {
                SweetnessType(3, 4)
            }
            2 -> {
                SweetnessType(5, 6)
            }
            3 -> {
                SweetnessType(7, 8)
            }
            4 -> {
                SweetnessType(9, 10)
            }
            else -> {
                null
            }
        }
    }

    fun formatSearchParams(): String {
        // Takes the lower bound of the first level and the upper bound of the second: levels 1 and
        // 3 give "3-8". A level outside 0 to 4 leaves a null, which the template writes as the
        // text null.
        return "${firstSweetnessType?.firstParam}-${secondSweetnessType?.secondParam}"
    }
}
