/*
 * Shows the products of an achievement in a RecyclerView, one row per ProductOfAchievements.
 * Assigning items replaces the list and redraws every row, and onBindViewHolder hands the item at
 * each position to the holder's bind. The holder fills the photo, name, type-and-country line and
 * purchase badge, and passes row taps to itemClickListener.
 */
package com.garsarix.qvino.view.achievements.achievement_detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductOfAchievements
import com.garsarix.qvino.databinding.ItemProductsInAchievementsBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class ProductsInAchievementsAdapter : RecyclerView.Adapter<ProductsInAchievementsAdapter.ProductsInAchievementsViewHolder>() {

    /**
     * Every assignment redraws the whole list, with no per-item change animations.
     */
    var items: List<ProductOfAchievements> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun interface OnProductsInAchievementsClickedListener {
        fun onProductsInAchievementsClicked(product: ProductOfAchievements)
    }

    var itemClickListener: OnProductsInAchievementsClickedListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsInAchievementsViewHolder {
        return ProductsInAchievementsViewHolder(BaseViewHolder.createView(parent, R.layout.item_products_in_achievements))
    }

    override fun onBindViewHolder(holder: ProductsInAchievementsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Returns null instead of throwing when position is outside the list.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size

    inner class ProductsInAchievementsViewHolder(view: View) : BaseViewHolder<ProductOfAchievements>(view) {

        init {
            // The handler reads the holder's data when the tap happens rather than capturing an
            // item, so a recycled holder reports the item it shows at that moment.
            view.setOnClickListener {
                itemClickListener?.onProductsInAchievementsClicked(data!!)
            }
        }

        private val binding = ItemProductsInAchievementsBinding.bind(view)

        override fun bind(data: ProductOfAchievements) {
            super.bind(data)

            ImageUtils.drawPhoto(binding.image, data.photo?.url, context = context)
            binding.name.text = data.name
            // The country is appended whenever it is known, even without a wine type
            binding.typeAndCountry.text =
                data.wineType?.let { Product.WineType.getByValue(it)?.title }
                    ?.let { getString(it) }
                    .let {
                        // Worked example: type text "Red" and country "Italy" give "Red, Italy".
                        // No type gives "Italy", and no country leaves the type text, or null when
                        // both are missing.
                        data.region?.country?.name
                            ?.let { name -> if (it != null) "$it, $name" else name }
                            ?: it
                    }

            val count = data.numberOfPurchases
            // Only counts above one show the badge, so 3 shows "x3". For null or 1 the badge is
            // hidden and its text cleared, so a recycled row keeps no earlier count.
            if (count != null && count > 1) {
                binding.countContainer.visibility = View.VISIBLE
                binding.count.text = "x$count"
            } else {
                binding.countContainer.visibility = View.GONE
                binding.count.text = ""
            }
        }
    }
}
