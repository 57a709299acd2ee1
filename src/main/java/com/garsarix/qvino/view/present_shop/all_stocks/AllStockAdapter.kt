/*
 * Renders a paged list of advertisements as rows with a retailer logo, an image and a name, plus a
 * plain header row for any item whose id is RECENT. getItemViewType chooses the view type, and
 * that type decides which holder onCreateViewHolder builds. onBindViewHolder casts the holder by
 * the same id test, so the two must stay in agreement. Taps on a row reach whichever listener is
 * set at the moment of the tap.
 */
package com.garsarix.qvino.view.present_shop.all_stocks

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.databinding.ItemStockBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class AllStockAdapter @Inject constructor() :
    PagingDataAdapter<Advertisement, RecyclerView.ViewHolder>(AdvertisementComparator) {

    /**
     * The listener is read at click time, so it may be set or replaced after holders exist; while
     * it is null, taps do nothing.
     */
    var itemClickListener: OnAdvertisementClickedListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Advertisement> {
        // Only HEADER gets the header layout; ITEM_TYPE and NETWORK_VIEW_TYPE both get the
        // advertisement row.
        return if (viewType == HEADER)
            RecentHeaderHolder(BaseViewHolder.createView(parent, R.layout.item_header_stock))
        else
            AdvertisementHolder(BaseViewHolder.createView(parent, R.layout.item_for_all_stock))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Paging returns null for positions not yet loaded; such holders are left unbound and keep
        // what they showed before.
        getItem(position)?.let {
            // This cast holds only because getItemViewType maps the same RECENT id to HEADER.
            // Changing one test without the other leads to a ClassCastException.
            if (it.id == "RECENT") {
                (holder as RecentHeaderHolder).bind(it)
            } else
                (holder as AdvertisementHolder).bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == super.getItemCount())
            return NETWORK_VIEW_TYPE
        val item = getItem(position)
        // A null item counts as a regular row.
        return if (item?.id == "RECENT") HEADER else ITEM_TYPE
    }

    inner class RecentHeaderHolder(view: View) : BaseViewHolder<Advertisement>(view)

    inner class AdvertisementHolder(view: View) : BaseViewHolder<Advertisement>(view) {

        val binding: ItemStockBinding = ItemStockBinding.bind(view)

        init {
            // The listener is set once per holder, not per bind. The lambda reads data at click
            // time, so a recycled holder reports the advertisement it currently shows.
            view.setOnClickListener {
                itemClickListener?.onAdvertisementClicked(data!!)
            }
        }

        override fun bind(data: Advertisement) {
            super.bind(data)

            // Each image falls back to its own placeholder when any link in its URL chain is null.
            ImageUtils.drawPhoto(
                binding.logo,
                data.retailer?.logo?.url,
                context = context,
                placeholderRes = R.drawable.ic_manufacturer_placeholder
            )

            ImageUtils.drawPhoto(
                binding.stockImage,
                data.image?.url,
                context = context,
                placeholderRes = R.drawable.present_placeholder
            )

            binding.stockTitle.text = data.name
        }
    }

    object AdvertisementComparator : DiffUtil.ItemCallback<Advertisement>() {

        override fun areItemsTheSame(oldItem: Advertisement, newItem: Advertisement): Boolean {
            // Identity rests on the id alone, so an item that keeps its id is treated as moved or
            // updated rather than replaced.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Advertisement, newItem: Advertisement): Boolean {
            // Contents are compared on the fields the row shows, so a changed name or image under
            // the same id rebinds the row.
            return areItemsTheSame(oldItem, newItem) &&
                oldItem.name == newItem.name &&
                oldItem.image?.url == newItem.image?.url &&
                oldItem.retailer?.logo?.url == newItem.retailer?.logo?.url
        }
    }

    fun interface OnAdvertisementClickedListener {
        fun onAdvertisementClicked(advertisement: Advertisement)
    }

    companion object {
        /**
         * These values only need to differ from each other; RecyclerView uses them to decide which
         * holders can be reused at a position.
         */
        const val NETWORK_VIEW_TYPE = 1
        const val ITEM_TYPE = 2
        const val HEADER = 3
    }
}
