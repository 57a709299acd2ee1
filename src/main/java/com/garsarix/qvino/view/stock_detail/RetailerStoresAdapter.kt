/*
 * Shows a list of retailer stores as rows with city and address, and passes row taps to an
 * optional listener. Assigning items redraws the whole list. Each view holder sets up its click
 * handling once, when it is created, and reports the store it currently shows.
 */
package com.garsarix.qvino.view.stock_detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.RetailerStore
import com.garsarix.qvino.databinding.ItemPlaceToBuyBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class RetailerStoresAdapter :
    RecyclerView.Adapter<RetailerStoresAdapter.RetailerStoresViewHolder>() {

    var itemClickListener : OnRetailerStoresClickedListener? = null
    /**
     * Assigning a new list rebinds every row through notifyDataSetChanged, with no diffing.
     */
    var items: List<RetailerStore> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface OnRetailerStoresClickedListener {
        fun onRetailerStoresClicked(retailerStore: RetailerStore?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerStoresViewHolder {
        return RetailerStoresViewHolder(BaseViewHolder.createView(parent, R.layout
            .item_place_to_buy))
    }

    override fun onBindViewHolder(holder: RetailerStoresViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null instead of throwing when the position is out of range.
     */
    fun getItem(position: Int): RetailerStore? {
        return items.getOrNull(position)
    }

    inner class RetailerStoresViewHolder(view: View) : BaseViewHolder<RetailerStore>(view) {
        private val binding = ItemPlaceToBuyBinding.bind(view)

        init {
            // This is set once per holder. Holders are recycled, so the store passed is the
            // holder's data value at the time of the click, not at the time of creation.
            view.setOnClickListener {
                itemClickListener?.onRetailerStoresClicked(data)
            }
        }

        override fun bind(data: RetailerStore) {
            super.bind(data)
            // A store with no location shows empty text for both city and address.
            binding.city.text = data.location?.city
            binding.address.text = data.location?.address

        }
    }
}
