/*
 * Renders scanned products as rows with a photo, a name, a wine type and country line and a
 * rating, and forwards row taps to the onProductClicked callback. setData replaces the whole list
 * and redraws every row. Each holder stores its bound Product through BaseViewHolder.bind, so its
 * click listener, set once at creation, reports the product currently shown in that row.
 */
package com.garsarix.qvino.view.scan_history

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemScannedProductBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class ScannedProductsAdapter(
    val onProductClicked: (Product) -> Unit
): RecyclerView.Adapter<ScannedProductsAdapter.ScannedProductsHolder>() {

    var products = ArrayList<Product>()

    /**
     * Clears before adding so no rows from earlier data linger; notifyDataSetChanged redraws all
     * rows since no diff is computed.
     */
    fun setData(data: List<Product>) {
        products.clear()
        products.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannedProductsHolder {
        return ScannedProductsHolder(BaseViewHolder.createView(parent, R.layout.item_scanned_product))
    }

    override fun onBindViewHolder(holder: ScannedProductsHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size

    /**
     * Inner so the holder can reach the adapter's onProductClicked.
     */
    inner class ScannedProductsHolder(view: View): BaseViewHolder<Product>(view) {

        val binding = ItemScannedProductBinding.bind(view)

        init {
            // Before the first bind data is null and a tap does nothing.
            view.setOnClickListener { data?.let(onProductClicked) }
        }

        override fun bind(data: Product) {
            super.bind(data)

            ImageUtils.drawPhoto(binding.image, data.photo?.url, 0, context)
            binding.name.text = data.name.orEmpty()

            // Shows the wine type title or the country alone, or the mask with both when both are present.
            // It stays null when neither is known.
            var wineTypeTitle = data.wineType?.let { Product.WineType.getByValue(it) }?.title?.let { getString(it) }
            data.region?.country?.name?.let { country -> wineTypeTitle = wineTypeTitle?.let { String.format(getString(R.string.wine_type_and_country_mask), it, country) } ?: country }
            binding.description.text = wineTypeTitle

            // Ratings are stored as integers in tenths: 45 becomes 4.5, and a missing rating
            // counts as 0.
            val rating = data.userRating?.rating ?: 0
            val ratingValue = rating.toDouble() / 10
            binding.ratingValue.text = StringUtils.formatRating(ratingValue)
            // Only a positive value gets black text and a yellow star; 0 falls back to grey for
            // both.
            val hasRating = ratingValue > 0

            binding.ratingValue.setTextColor(getColor(if (hasRating) R.color.main_black else R.color.light_grey_three))
            binding.ratingStar.setImageDrawable(getDrawable(if (hasRating) R.drawable.ic_yellow_star else R.drawable.ic_grey_star))
        }

    }

}
