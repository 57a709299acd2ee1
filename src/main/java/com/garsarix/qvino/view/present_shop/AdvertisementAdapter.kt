/*
 * Shows advertisements as a paged list of rows, each with a retailer logo, an image and a name,
 * and forwards row taps to an optional listener. Paged items are diffed with
 * AdvertisementComparator. Each holder sets its click handler once, at creation, while bind
 * supplies the item it shows.
 */
package com.garsarix.qvino.view.present_shop

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.databinding.ItemStockBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class AdvertisementAdapter @Inject constructor(

) : PagingDataAdapter<Advertisement, AdvertisementAdapter.AdvertisementHolder>(AdvertisementComparator) {

    fun interface OnAdvertisementClickedListener {
        fun onAdvertisementClicked(advertisement: Advertisement)
    }

    /**
     * This is read at tap time, so it may be set or replaced after holders are created; while it
     * is null, taps do nothing.
     */
    var itemClickListener: OnAdvertisementClickedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertisementHolder {
        return AdvertisementHolder(
            BaseViewHolder.createView(
                parent, R.layout.item_stock
            )
        )
    }

    override fun onBindViewHolder(holder: AdvertisementHolder, position: Int) {
        val model = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and in that case the
        // holder is left as it was.
        if (model != null) {
            holder.bind(model)
        }
    }

    object AdvertisementComparator : DiffUtil.ItemCallback<Advertisement>() {
        override fun areItemsTheSame(oldItem: Advertisement, newItem: Advertisement): Boolean {
            // Identity is the id alone; areContentsTheSame then decides whether a row with the
            // same id must be rebound.
            return oldItem.id == newItem.id
        }

        /**
         * Contents are compared on the fields the row shows, so a changed name or image under the
         * same id is rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: Advertisement, newItem: Advertisement): Boolean {
            return areItemsTheSame(oldItem, newItem) &&
                oldItem.name == newItem.name &&
                oldItem.image?.url == newItem.image?.url &&
                oldItem.retailer?.logo?.url == newItem.retailer?.logo?.url
        }
    }

    inner class AdvertisementHolder(view: View) : BaseViewHolder<Advertisement>(view) {

        val binding = ItemStockBinding.bind(view)

        init {
            view.setOnClickListener {
                // Reports the data property of the base holder, which bind passes on through
                // super.bind, so the listener gets the item the row currently shows.
                itemClickListener?.onAdvertisementClicked(data!!)
            }
        }

        override fun bind(data: Advertisement) {
            super.bind(data)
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
}
