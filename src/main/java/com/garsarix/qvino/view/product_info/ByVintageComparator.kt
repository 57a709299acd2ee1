/*
 * Sorts comparison products by vintage in ascending order by passing both values to compareValues
 * in natural order.
 */
package com.garsarix.qvino.view.product_info

import com.garsarix.qvino.business_logic.data.models.ComparisonProduct

private class ByVintageComparator : Comparator<ComparisonProduct> {

    override fun compare(o1: ComparisonProduct, o2: ComparisonProduct): Int {
        return compareValues(o1.vintage, o2.vintage)
    }
}
