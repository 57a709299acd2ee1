/*
 * Shows a paged list of shopper reviews, each row with the shopper's photo, rating, name, date and
 * text. PagingDataAdapter supplies the items, and ReviewsHolder writes each one into the views of
 * item_shopper_review. ReviewsComparator decides by review id whether an item is new or changed,
 * and paging uses that to choose which rows to redraw.
 */
package com.garsarix.qvino.view.product_info

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.databinding.ItemShopperReviewBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import java.util.ArrayList
import javax.inject.Inject

class ReviewsAdapter @Inject constructor() :
    PagingDataAdapter<Review, ReviewsAdapter.ReviewsHolder>(ReviewsComparator) {

    var reviews: ArrayList<Review> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsHolder {
        return ReviewsHolder(
            BaseViewHolder.createView(
                parent, R.layout.item_shopper_review
            )
        )
    }

    override fun onBindViewHolder(holder: ReviewsHolder, position: Int) {
        // When placeholders are enabled, getItem returns null for positions that have not loaded
        // yet; those rows are skipped and keep whatever they showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) NETWORK_VIEW_TYPE
        else ITEM_TYPE
    }

    inner class ReviewsHolder(view: View) : BaseViewHolder<Review>(view) {

        val binding = ItemShopperReviewBinding.bind(view)

        override fun bind(data: Review) {
            super.bind(data)
            ImageUtils.drawPhoto(
                binding.shopperPhoto,
                data.user?.photo?.url,
                0,
                context,
                R.drawable.user_placeholder
            )

            // The rating is made an Int and then divided by ten with integer division, so 47 shows
            // as "4" and a missing rating shows as "0".
            binding.ratingValue.text = ((data.rating?.toInt() ?: 0) / 10).toString()

            binding.shopperName.text = data.user?.name
            // A missing create date becomes an empty string, so a recycled row does not keep the
            // previous review's date.
            binding.date.text = data.createDate?.let {
                DateUtils.formatDate(it, "dd MMM yyyy")
            } ?: ""

            binding.description.text = data.text
        }
    }

    object ReviewsComparator : DiffUtil.ItemCallback<Review>() {
        override fun areItemsTheSame(oldItem: Review, newItem: Review) =
            oldItem.id == newItem.id

        /**
         * Two reviews count as having equal contents whenever their ids match, so a review with
         * the same id but new text or rating is not redrawn by the diff.
         */
        override fun areContentsTheSame(oldItem: Review, newItem: Review) =
            areItemsTheSame(oldItem, newItem)
    }
}
