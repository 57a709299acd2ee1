/*
 * Shows paged expert reviews as rows with the wine photo, rating and product name, and passes a
 * tapped Review to the onItemClick callback given at construction. PagingDataAdapter diffs
 * incoming pages with ExpertReviewsComparator, and each ExpertReviewsHolder is sized once when
 * created and refilled in bind.
 */
package com.garsarix.qvino.view.expert

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.databinding.ItemExpertReviewBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.ViewUtils.Companion.drawScreenWidthMinusMargins
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

const val NETWORK_VIEW_TYPE = 1
const val ITEM_TYPE = 2

class ExpertReviewsAdapter @Inject constructor(val onItemClick: (Review) -> Unit) : PagingDataAdapter<Review, ExpertReviewsAdapter.ExpertReviewsHolder>(
    ExpertReviewsComparator
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExpertReviewsHolder(BaseViewHolder.createView(parent, R.layout.item_expert_review))
    override fun onBindViewHolder(holder: ExpertReviewsHolder, position: Int) {
        // getItem returns null for a placeholder that paging has not loaded yet, and such a holder
        // is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position == itemCount) {
            true -> NETWORK_VIEW_TYPE
            else -> ITEM_TYPE
        }
    }

    object ExpertReviewsComparator : DiffUtil.ItemCallback<Review>() {
        override fun areItemsTheSame(oldItem: Review, newItem: Review) = oldItem.id == newItem.id
        /**
         * Contents count as equal whenever the ids match, so DiffUtil does not rebind an item
         * whose id is unchanged even if its rating or product differ.
         */
        override fun areContentsTheSame(oldItem: Review, newItem: Review) = areItemsTheSame(oldItem, newItem)
    }

    inner class ExpertReviewsHolder(view:View) : BaseViewHolder<Review>(view) {
        val binding = ItemExpertReviewBinding.bind(view)

        init {
            view.drawScreenWidthMinusMargins()
            view.setOnClickListener {
                // The listener is set once but reads data at click time, so it follows whichever
                // Review the holder currently holds; while data is null the click is ignored.
                data?.run { onItemClick(this) }
            }
        }

        override fun bind(data: Review) {
            super.bind(data)
            ImageUtils.drawPhoto(binding.winePhoto, data.product?.photo?.url, context = context)
            // For a rating of 87 the mask is formatted with the arguments 87 and 100.
            binding.expertRating.text = getString(R.string.rating_mask).format(data.rating, 100)
            binding.productName.text = data.product?.name ?: ""
        }
    }

}
