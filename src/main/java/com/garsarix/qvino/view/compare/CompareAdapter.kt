/*
 * Binds the products being compared into cards. Each card shows a photo, the name, the price,
 * badges and a type/country line. The remove button and a tap on the card pass the card's current
 * product to the constructor callbacks. The items setter redraws the whole list. Each card draws
 * the same border resource passed into the constructor.
 */
package com.garsarix.qvino.view.compare

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemProductCompareBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.base.BaseViewHolder.Companion.createView

class CompareAdapter(
    private val background: Int,
    private val removeListener: (Product) -> Unit,
    private val itemClickListener: (Product) -> Unit
) : RecyclerView.Adapter<CompareAdapter.CompareViewHolder>() {

    /**
     * Assigning a new list redraws every row, with no diffing and no item animations.
     */
    var items: List<Product> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder {
        return CompareViewHolder(parent.createView(R.layout.item_product_compare))
    }

    override fun onBindViewHolder(holder: CompareViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount() = items.size

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Product? = items.getOrNull(position)

    inner class CompareViewHolder(view: View) : BaseViewHolder<Product>(view) {

        private val binding = ItemProductCompareBinding.bind(view)

        // The listeners are attached once per holder but read data when the click happens, so they
        // act on whatever product was bound last.
        init {
            binding.border.setImageResource(background)

            // Clicks do nothing while data is null.
            binding.removeButton.setOnClickListener { data?.also { removeListener(it) } }
            binding.root.setOnClickListener { data?.also { itemClickListener(it) } }
        }

        @SuppressLint("DefaultLocale")
        override fun bind(data: Product) {
            super.bind(data)
            definePrice(data)
            setProductCommonInfo(data)
        }

        // When newPrice is non-null, the card shows newPrice as the actual price and the old price
        // struck through. Otherwise only price is shown and the crossed view is hidden.
        private fun definePrice(data: Product) {
            val hasNewPrice = data.newPrice != null
            // A null availability flag counts as not for sale when the price is formatted.
            val saleMode = data.isAvailableForSale ?: false
            val price = StringUtils.formatPrice(data.price, saleMode)
            val newPrice = StringUtils.formatPrice(data.newPrice, saleMode)
            binding.actualPrice.text = if (hasNewPrice) newPrice else price

            // The crossed view is hidden whenever there is no new price, so a recycled card never
            // keeps stale crossed text.
            ViewUtils.visibleIf(binding.crossedPrice, hasNewPrice)

            if (hasNewPrice) {
                binding.crossedPrice.text = price
                StringUtils.crossText(binding.crossedPrice)
            }
        }

        @SuppressLint("DefaultLocale")
        private fun setProductCommonInfo(data: Product) = binding.run {
            val url = data.photo?.url
            ImageUtils.drawPhoto(image, url, 0, context)

            // A non-null vintage is appended after a space, for example name "Rioja" with vintage
            // 2015 gives "Rioja 2015".
            name.text = if (data.vintage == null) {
                data.name
            } else {
                String.format("%s %s", data.name, data.vintage)
            }

            // The badge is hidden for both null and zero. Its text is still set, so a null rating
            // writes "null" into the hidden view.
            ViewUtils.visibleIf(ratingIcon, data.qvinoRating != null && data.qvinoRating != 0)
            ratingIcon.text = data.qvinoRating.toString()

            // The award badge only checks that the year is present and non-zero; the year itself
            // is not shown.
            ViewUtils.visibleIf(awardIcon, data.awardYear != null && data.awardYear != 0)

            ViewUtils.visibleIf(doublePointsIcon, data.hasDoubleBonusPoints == true)

            // type stays null when wineType is null or getByValue finds no match for it.
            val type = data.wineType?.let {
                Product.WineType.getByValue(it)?.title
            }?.let {
                getString(it)
            }
            // The country is appended after a comma, e.g. "Red, France", or stands alone when there
            // is no type.
            var typeAndCountry = type
            data.region?.country?.name?.let { country ->
                typeAndCountry = typeAndCountry?.let { String.format("%s, %s", it, country) } ?: country
            }
            // The text becomes null when there is neither a type nor a country.
            binding.typeAndCountry.text = typeAndCountry
        }
    }
}
