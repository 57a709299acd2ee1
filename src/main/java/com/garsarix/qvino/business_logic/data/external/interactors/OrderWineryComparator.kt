/*
 * Orders manufacturers by their stored orderWinery index, ascending; compareValues puts a null
 * before any non-null value.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import kotlin.comparisons.compareValues

class OrderWineryComparator<T> : Comparator<Manufacturer> {
    override fun compare(a: Manufacturer, b: Manufacturer): Int = compareValues(a.orderWinery, b.orderWinery)
}
