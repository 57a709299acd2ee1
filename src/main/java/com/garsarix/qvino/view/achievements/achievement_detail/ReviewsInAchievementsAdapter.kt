/*
 * Shows the reviews tied to an achievement in a RecyclerView and works like the products adapter.
 * Assigning items redraws the whole list, each row is bound from an AchievementReview, and row
 * taps go to itemClickListener. Product fields are read through the nullable product, so a review
 * without one passes null for the photo URL and name.
 */
package com.garsarix.qvino.view.achievements.achievement_detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AchievementReview
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemReviewsInAchievementsBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class ReviewsInAchievementsAdapter : RecyclerView.Adapter<ReviewsInAchievementsAdapter.ReviewsInAchievementsViewHolder>() {

    var items: List<AchievementReview> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun interface OnReviewsInAchievementsClickedListener {
        fun onReviewsInAchievementsClicked(review: AchievementReview)
    }

    var itemClickListener: OnReviewsInAchievementsClickedListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsInAchievementsViewHolder {
        return ReviewsInAchievementsViewHolder(BaseViewHolder.createView(parent, R.layout.item_reviews_in_achievements))
    }

    override fun onBindViewHolder(holder: ReviewsInAchievementsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size

    inner class ReviewsInAchievementsViewHolder(view: View) : BaseViewHolder<AchievementReview>(view) {

        init {
            view.setOnClickListener {
                // Reads the holder's current data when the tap happens, so a recycled holder
                // reports the item it shows now.
                itemClickListener?.onReviewsInAchievementsClicked(data!!)
            }
        }

        private val binding = ItemReviewsInAchievementsBinding.bind(view)

        override fun bind(data: AchievementReview) {
            super.bind(data)

            ImageUtils.drawPhoto(binding.image, data.product?.photo?.url, context = context)
            // The stored rating is divided by 10 before it is shown.
            binding.ratingValue.text = (data.rating?.div(10)).toString()
            binding.name.text = data.product?.name
            // The country is appended whenever it is known, even without a wine type
            binding.typeAndCountry.text =
                data.product?.wineType?.let { Product.WineType.getByValue(it)?.title }
                    ?.let { getString(it) }
                    .let {
                        // Same joining as the products row: "Red" and "Italy" give "Red, Italy". A
                        // missing type gives only the country, and a missing country keeps the
                        // type text.
                        data.product?.region?.country?.name
                            ?.let { name -> it?.let { type -> "$type, $name" } ?: name }
                            ?: it
                    }
        }
    }
}
