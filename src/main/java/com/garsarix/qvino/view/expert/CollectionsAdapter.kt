/*
 * Shows a paged list of product collections as full-width cards with a title and photo, and passes
 * a tapped collection to the injected callback. The paging adapter supplies items, every row is
 * built from one layout whatever its view type, and the comparator decides which rows were moved
 * or changed so that only those rebind.
 */
package com.garsarix.qvino.view.expert

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.databinding.ItemExpertCollectionBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder

import javax.inject.Inject

class CollectionsAdapter @Inject constructor(
    private val onItemClick: (ProductCollection) -> Unit
) : PagingDataAdapter<ProductCollection, CollectionsAdapter.CollectionsHolder>(
    ProductsCollectionsComparator
) {

    private val NETWORK_VIEW_TYPE = 1
    private val ITEM_TYPE = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionsHolder {
        return CollectionsHolder(
            BaseViewHolder.createView(
                parent,
                R.layout.item_expert_collection
            )
        )
    }

    override fun onBindViewHolder(holder: CollectionsHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and binding is then
        // skipped.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        // Bound positions run from 0 to itemCount - 1, so this returns ITEM_TYPE for each of them.
        return if (position == itemCount) NETWORK_VIEW_TYPE else ITEM_TYPE
    }

    inner class CollectionsHolder(view: View) : BaseViewHolder<ProductCollection>(view) {

        val binding = ItemExpertCollectionBinding.bind(itemView)

        init {
            ViewUtils.drawScreenWidthMinusMargins(view)
            itemView.setOnClickListener {
                // data is set by super.bind, so a tap before the first bind does nothing.
                data?.let { onItemClick(it) }
            }
        }

        override fun bind(data: ProductCollection) {
            super.bind(data)

            // A null name shows as an empty title.
            binding.title.text = data.name ?: ""
            ImageUtils.drawPhoto(binding.image, data.photo?.url, 0, context, R.drawable.bg_black)
        }
    }

    object ProductsCollectionsComparator : DiffUtil.ItemCallback<ProductCollection>() {
        override fun areItemsTheSame(oldItem: ProductCollection, newItem: ProductCollection) =
            oldItem.id == newItem.id

        /**
         * Only these four fields count, so a change in any other field does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: ProductCollection, newItem: ProductCollection) =
            oldItem.name == newItem.name
                    && oldItem.description == newItem.description
                    && oldItem.expert?.id == newItem.expert?.id
                    && oldItem.photo?.url == newItem.photo?.url
    }

}
