/*
 * Shows a list of Product items as wine cards in a RecyclerView and lets the user adjust each
 * card's cart quantity. setWines replaces the whole backing list and redraws, and onBindViewHolder
 * hands each product to WineHolder.bind. bind sizes the card, sets the prices, records the product
 * id and fills in the name, badges, type, country and discount countdown. The increment and
 * decrement buttons report through the two lateinit cart listeners, which must be assigned before
 * any button is tapped or Kotlin throws UninitializedPropertyAccessException. Taps on the card go
 * to the optional onProductClickListener.
 */
package com.garsarix.qvino.view.showcase

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemWineBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted

class WinesAdapter : RecyclerView.Adapter<BaseViewHolder<Product>>() {

    /**
     * The adapter owns this list; setWines copies the elements in, so later changes to the
     * caller's list do not reach it.
     */
    private val wineryProductsItems = ArrayList<Product>()
    var onProductClickListener: OnProductClickListener? = null

    lateinit var productRemoveStartedListener: OnCartProductRemoveStarted
    lateinit var quantityChangedListener: OnCartProductQuantityChanged
    /**
     * When true, every bind forces the card to a fixed 160 by 292 dp size.
     */
    var isSmallItems = true

    fun setWines(data: List<Product>) {
        wineryProductsItems.clear()
        wineryProductsItems.addAll(data)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Product> {
        val wineView = BaseViewHolder.createView(parent, R.layout.item_wine)
        return WineHolder(wineView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Product>, position: Int) {
        holder.bind(wineryProductsItems[position])
    }

    override fun getItemCount(): Int {
        return wineryProductsItems.size
    }

    /**
     * Only the first row gets type 0. onCreateViewHolder ignores viewType, so both types inflate
     * the same layout, but the first row's holders are recycled in a separate pool.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    inner class WineHolder(view: View) : BaseViewHolder<Product>(view) {
        private val binding = ItemWineBinding.bind(view)
        /**
         * Id of the bound product, passed to both cart listeners; it stays empty until the first
         * bind.
         */
        var id = ""

        // A quantity of zero is shown as one; removal goes through the remove listener instead
        var quantity: Int = 0
            set(value) {
                field = if (value == 0) {
                    1
                } else {
                    value
                }

                // The count label is rewritten on every assignment, so the view always matches the
                // stored value.
                binding.count.text = field.toString()
            }

        init {
            binding.root.setOnClickListener {
                onProductClickListener?.onProductClicked(data)
            }

            binding.decrementButton.setOnClickListener {
                var decrementedQuantity = quantity

                // This must be read before decrementing, because the setter turns a decremented 0
                // back into 1. For example, quantity 1 drops to 0, is stored as 1, and the remove
                // listener fires. Quantity 3 becomes 2, and 2 is reported. If quantity was never
                // assigned it is still 0, so nothing is decremented and 0 is reported.
                val shouldRemoveItem = quantity == 1

                if (quantity > 0) {
                    decrementedQuantity -= 1
                    quantity = decrementedQuantity
                }

                if (shouldRemoveItem) {
                    productRemoveStartedListener.removeFromCartStarted(id)
                } else {
                    quantityChangedListener.productQuantityChanged(id, quantity)
                }
            }

            binding.incrementButton.setOnClickListener {
                // From 1 this stores 2 and reports 2 to the quantity listener.
                var incrementedQuantity = quantity
                incrementedQuantity += 1

                quantity = incrementedQuantity
                quantityChangedListener.productQuantityChanged(id, quantity)
            }
        }

        override fun bind(data: Product) {
            super.bind(data)

            if (isSmallItems) {
                drawSmallItem(view)
            }

            definePrice(data)

            id = data.id

            defineCartData()

            setProductCommonInfo(data)
        }

        private fun drawSmallItem(itemView: View) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams

            layoutParams.height = DimensionUtils.dpToPx(context, 292)
            layoutParams.width = DimensionUtils.dpToPx(context, 160)
            itemView.layoutParams = layoutParams
        }

        /**
         * With a newPrice, the actual label shows newPrice and the crossed label shows the
         * original price. Without one, both strings come from price and the crossed label is
         * hidden. A null isAvailableForSale is treated as false.
         */
        private fun definePrice(data: Product) {
            val newPrice = data.newPrice
            val hasDiscount = newPrice != null
            val isAvailableForSale = data.isAvailableForSale ?: false
            val defaultWinePrice = StringUtils.formatPrice(data.price, isAvailableForSale)
            var actualProductPrice = StringUtils.formatPrice(data.newPrice, isAvailableForSale)

            if (!hasDiscount) {
                actualProductPrice = defaultWinePrice
            }

            binding.actualPrice.text = actualProductPrice

            ViewUtils.visibleIf(binding.crossedPrice, hasDiscount)
            if (hasDiscount) {
                binding.crossedPrice.apply {
                    text = defaultWinePrice
                    StringUtils.crossText(binding.crossedPrice)
                }
            }
        }

        private fun updateInfoVisibility(inCart: Boolean) {
            ViewUtils.goneIf(binding.actualPrice, inCart)

            val hasDiscount = !inCart && data?.newPrice != null

            ViewUtils.visibleIf(binding.crossedPrice, hasDiscount)

            ViewUtils.visibleIf(binding.quantityGroup, inCart)

            val discountedTillText = when {
                inCart -> {
                    null
                }
                else -> {
                    DateUtils.getTimeBeforeDiscountEnd(data?.discountEndDate, context)
                }
            }

            val shouldShowClock = !inCart && discountedTillText != null && data?.isLimited == true

            ViewUtils.visibleIf(binding.clock, shouldShowClock)
        }

        private fun setProductCommonInfo(data: Product) {
            ImageUtils.drawPhoto(binding.image, data.photo?.url, 0, context)

            // A vintage is appended after a single space; otherwise the bare name is shown.
            binding.name.text = if (data.vintage == null) {
                data.name
            } else {
                String.format("%s %s", data.name, data.vintage)
            }

            // The badge is hidden for a null or zero rating, but its text is still set, so a null
            // rating becomes the text "null" on a hidden view.
            ViewUtils.visibleIf(binding.ratingIcon, data.qvinoRating != null && data.qvinoRating != 0)

            binding.ratingIcon.text = data.qvinoRating.toString()

            ViewUtils.visibleIf(binding.awardIcon, data.awardYear != null && data.awardYear != 0)

            ViewUtils.visibleIf(binding.doublePointsIcon, data.hasDoubleBonusPoints == true)

            val type = data.wineType?.let { Product.WineType.getByValue(it) }

            // This gives the type title, then ", country" if a country exists. It is the country
            // alone when the type is unknown and null when neither is present.
            var typeWithCountry = type?.title?.let { getString(it) }
            data.region?.country?.name?.let {
                typeWithCountry = typeWithCountry?.let { title -> String.format("%s, %s", title, it) } ?: it
            }

            binding.typeAndCountry.text = typeWithCountry

            setTimeTillDiscountEnd()
        }

        private fun setTimeTillDiscountEnd() {
            // The countdown shows only when DateUtils returns text and the product is limited.
            val discountedTillText = DateUtils.getTimeBeforeDiscountEnd(data?.discountEndDate, context)

            ViewUtils.visibleIf(binding.tillDiscountEnd, discountedTillText != null && data?.isLimited == true)

            binding.tillDiscountEnd.text = discountedTillText

            defineCartData()
        }

        private fun defineCartData() {

        }
    }

    /**
     * Being a fun interface, it can be assigned as a lambda. The product is nullable because the
     * holder's data may be unset when the card is tapped.
     */
    fun interface OnProductClickListener {
        fun onProductClicked(product: Product?)
    }
}
