package com.garsarix.qvino.view.manufacturers

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.databinding.ItemManufacturerBinding
import com.garsarix.qvino.utils.fetchData
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class ManufacturersAdapter @Inject constructor() :
    PagingDataAdapter<Manufacturer, RecyclerView.ViewHolder>(
        ManufacturersComparator
    ) {
    companion object {
        const val PHOTO_CORNER_RADIUS = 30
        const val NETWORK_VIEW_TYPE = 1
        const val ITEM_TYPE = 2
        const val RECENT_HEADER = 3
    }

    /**
     * Must be assigned before any manufacturer row is clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: OnManufacturerClickedListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Manufacturer> {
        // Every view type other than RECENT_HEADER, ITEM_TYPE included, gets the manufacturer
        // layout.
        return when (viewType) {
            RECENT_HEADER -> {
                RecentHeaderHolder(BaseViewHolder.createView(parent, R.layout.item_manufacturer_recent))
            }
            else -> {
                ManufacturersHolder(BaseViewHolder.createView(parent, R.layout.item_manufacturer))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. The holder is then left
        // unbound.
        val item = getItem(position)
        if (item != null) {
            // The cast works only because getItemViewType returned RECENT_HEADER for the same
            // item, so the two "RECENT" checks must stay in step.
            if (item.id == "RECENT") {
                (holder as RecentHeaderHolder).bind(item)
            } else {
                (holder as ManufacturersHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            (position == itemCount) -> {
                NETWORK_VIEW_TYPE
            }
            // PagingDataAdapter.getItem also sends a load hint, so this check can trigger page
            // loading.
            getItem(position)?.id == "RECENT" -> {
                RECENT_HEADER
            }
            else -> {
                ITEM_TYPE
            }
        }
    }

    object ManufacturersComparator : DiffUtil.ItemCallback<Manufacturer>() {
        override fun areItemsTheSame(
            oldItem: Manufacturer,
            newItem: Manufacturer
        ): Boolean {
            // Rows keep their identity by id alone, so an item whose id changes is treated as
            // removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Manufacturer,
            newItem: Manufacturer
        ): Boolean {
            // Only these three fields decide whether a row is rebound. A change to any other field
            // leaves the old content on screen.
            return oldItem.bonusPoints == newItem.bonusPoints && oldItem.name == newItem.name &&
                    oldItem.logo?.url == newItem.logo?.url
        }
    }

    inner class ManufacturersHolder(view: View) :
        BaseViewHolder<Manufacturer>(view) {
        val binding = ItemManufacturerBinding.bind(view)

        init {
            view.setOnClickListener {
                // Reads the holder's data with !!, so a click on a holder that was never bound
                // throws.
                itemClickListener.onManufacturerClicked(data!!)
            }
        }

        override fun bind(data: Manufacturer) {
            super.bind(data)
            binding.fetchData(data)
        }
    }

    fun interface OnManufacturerClickedListener {
        fun onManufacturerClicked(manufacturer: Manufacturer)
    }

    /**
     * Has no bind override and no click listener, so header rows only show their layout.
     */
    inner class RecentHeaderHolder(view: View) :
        BaseViewHolder<Manufacturer>(view)
}
