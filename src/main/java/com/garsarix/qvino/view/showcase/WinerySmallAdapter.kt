/*
 * Recycler adapter for the horizontal winery strip; it chooses a selected or unselected item
 * layout by view type and leaves click handling to its base adapter.
 */
package com.garsarix.qvino.view.showcase

import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.view.base.BaseViewHolder

class WinerySmallAdapter(onItemClick: (Manufacturer) -> Unit) : BaseWineryAdapter(onItemClick) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineryListViewHolder {
        return WineryListViewHolder(BaseViewHolder.createView(parent,
            when (viewType) {
                0 -> R.layout.item_winery_showcase_unselected
                1 -> R.layout.item_winery_showcase_selected
                else -> R.layout.item_winery_showcase_unselected
            }
        ))
    }
}
