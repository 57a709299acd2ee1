/*
 * Picks the row layout for each winery from the view type the base adapter gives it. Type 1 gets
 * the selected layout, and 0 or any other value gets the unselected one.
 */
package com.garsarix.qvino.view.showcase

import android.view.ViewGroup

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.base.BaseManufacturer
import com.garsarix.qvino.view.base.BaseViewHolder

class WineryAdapter(
    onItemClick : (BaseManufacturer) -> Unit
) : BaseWineryAdapter(onItemClick) {

    /**
     * Both layouts are wrapped in the same holder type, which binds them through the unselected
     * layout's binding class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WineryListViewHolder(
        when (viewType) {
            0 -> BaseViewHolder.createView(parent, R.layout.item_winery_showcase_unselected)
            1 -> BaseViewHolder.createView(parent, R.layout.item_winery_showcase_selected)
            else -> BaseViewHolder.createView(parent, R.layout.item_winery_showcase_unselected)
        }
    )
}
