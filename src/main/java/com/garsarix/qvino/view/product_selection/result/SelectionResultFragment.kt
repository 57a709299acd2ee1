/*
 * Creates a result screen fragment that slides up and gets its sale and price filters and a query
 * map through its arguments bundle.
 */
package com.garsarix.qvino.view.product_selection.result

import android.os.Bundle
import com.garsarix.qvino.view.base.SlideUpAnimation

class SelectionResultFragment : BaseSelectionListFragment(), SlideUpAnimation {

    companion object {
        fun newInstance(
            isAvailableForSale: Boolean? = null,
            fromPrice: Int? = null,
            toPrice: Int? = null,
            selectionQueryMap: HashMap<String, String>?
        ) = SelectionResultFragment().apply {
            arguments = Bundle().apply {
                // A null filter is left out of the bundle, not stored, so a reader can tell an
                // unset value from false or zero.
                isAvailableForSale?.let {
                    putBoolean("IS_AVAILABLE_FOR_SALE", it)
                }
                fromPrice?.let {
                    putInt("FROM_PRICE", it)
                }
                toPrice?.let {
                    putInt("TO_PRICE", it)
                }
                // Unlike the filters, the query map is always stored, even when null.
                putSerializable("WINE_SELECTION_QUERY_MAP", selectionQueryMap)
            }
        }
    }
}
