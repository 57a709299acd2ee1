/*
 * Sorts taste kinds by mentionsCount from highest to lowest by comparing the second argument
 * against the first.
 */
package com.garsarix.qvino.view.product_info

import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind

private class ByMentionsCountDescendingComparator : Comparator<BaseTasteKind> {

    override fun compare(o1: BaseTasteKind, o2: BaseTasteKind): Int {
        return compareValues(o2.mentionsCount, o1.mentionsCount)
    }
}
