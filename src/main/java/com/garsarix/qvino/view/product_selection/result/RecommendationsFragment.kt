/*
 * A selection-result screen that adds a back icon to BaseSelectionListFragment's behaviour.
 * newInstance packs its optional filter values into the argument Bundle under string keys. A null
 * flag or price leaves its key out of the Bundle.
 */
package com.garsarix.qvino.view.product_selection.result

import android.os.Bundle
import android.view.View

class RecommendationsFragment : BaseSelectionListFragment() {


    /** View and objects creation callbacks region */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class sets up the view first, and showBackIcon then runs on that view.
        super.onViewCreated(view, savedInstanceState)

        showBackIcon()

    }
    /** End of view and objects creation callbacks region */

    companion object {

        fun newInstance(
            isAvailableForSale: Boolean? = null,
            fromPrice: Int? = null,
            toPrice: Int? = null,
            selectionQueryMap: HashMap<String, String>?

        ): RecommendationsFragment {

            val args = Bundle()
            val fragment = RecommendationsFragment()

            // A null argument writes no key, so Bundle lookups find nothing for it rather than a
            // stored value.
            if (isAvailableForSale != null) {
                args.putBoolean("IS_AVAILABLE_FOR_SALE", isAvailableForSale)
            }

            if (fromPrice != null) {
                args.putInt("FROM_PRICE", fromPrice)
            }
            if (toPrice != null) {
                args.putInt("TO_PRICE", toPrice)
            }

            // Stored in every case, including when selectionQueryMap is null.
            args.putSerializable("WINE_SELECTION_QUERY_MAP", selectionQueryMap)

            fragment.arguments = args
            return fragment
        }
    }
}
