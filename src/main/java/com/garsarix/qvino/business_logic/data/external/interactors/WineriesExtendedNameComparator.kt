/*
 * Orders manufacturers by name in ascending natural order; loadWineriesExtended sorts with it
 * before numbering the wineries.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import kotlin.comparisons.compareValues

class WineriesExtendedNameComparator<T> : Comparator<Manufacturer> {
    override fun compare(a: Manufacturer, b: Manufacturer): Int = compareValues(a.name, b.name)
}
