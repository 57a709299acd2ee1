/*
 * Shows a list of products as rows, each filled in by the inner holder: name with vintage, current
 * and crossed-out price, rating, award and bonus badges, wine type with country, and a discount
 * countdown. setProducts replaces the backing list and rebinds every row; onBindViewHolder hands
 * the product at that position to the holder's bind. The holder's click handlers read the
 * adapter's listener properties when tapped, so the two lateinit cart listeners must be assigned
 * before any quantity button is pressed. isSmallItems is read on every bind, so changing it
 * affects rows bound afterwards.
 */
package com.garsarix.qvino.view.showcase

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemProductBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted

class WineryProductsAdapter : RecyclerView.Adapter<BaseViewHolder<Product>>() {

    private val wineryProductsItems = mutableListOf<Product>()
    var onProductClickListener: OnProductClickListener? = null
    var isSmallItems: Boolean = true
    lateinit var quantityChangedListener: OnCartProductQuantityChanged
    lateinit var productRemoveStartedListener: OnCartProductRemoveStarted

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * show only after another setProducts call.
     */
    fun setProducts(data: List<Product>) {
        wineryProductsItems.clear()
        wineryProductsItems.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Product> =
        WineryProductHolder(BaseViewHolder.createView(parent, R.layout.item_product))

    override fun onBindViewHolder(holder: BaseViewHolder<Product>, position: Int) =
        holder.bind(wineryProductsItems[position])


    override fun getItemCount() = wineryProductsItems.size

    /**
     * Only position 0 gets FIRST_ITEM; every other position gets OTHER_ITEM.
     */
    override fun getItemViewType(position: Int) = if (position == 0) FIRST_ITEM else OTHER_ITEM

    companion object {
        private const val FIRST_ITEM = 0
        private const val OTHER_ITEM = 1
    }

    inner class WineryProductHolder(view: View) : BaseViewHolder<Product>(view) {

        private val binding: ItemProductBinding = ItemProductBinding.bind(view)
        init {
            // Passes the product held by the holder, which is taken from the data that bind stores
            // through super.bind.
            binding.root.setOnClickListener { onProductClickListener?.onProductClicked(data!!) }
            binding.decrementButton.setOnClickListener {
                // isLastItem is read before the decrement. The quantity setter turns 0 into 1, so
                // going down from 1 leaves 1 on screen and asks for removal. For example, 3
                // becomes 2 and reports productQuantityChanged(id, 2), while 1 triggers
                // removeFromCartStarted(id).
                val isLastItem = quantity == 1
                if (quantity > 0) quantity -= 1
                if (isLastItem) productRemoveStartedListener.removeFromCartStarted(id)
                else quantityChangedListener.productQuantityChanged(id, quantity)
            }
            binding.incrementButton.setOnClickListener {
                // The initial 0 goes straight to the field, so the first tap gives 1.
                quantity += 1
                quantityChangedListener.productQuantityChanged(id, quantity)
            }
        }

        var id = ""
        /**
         * Once assigned, the stored value is never 0, and the count label always shows the value
         * after that mapping.
         */
        var quantity = 0
            set(value) {
                field = if (value == 0) 1 else value
                binding.count.text = quantity.toString()
            }

        override fun bind(data: Product) {
            super.bind(data)
            // Only when true is the row resized to 160 by 292 dp; when false, the layout params
            // are left as they are.
            if (isSmallItems) {
                drawSmallItem(view)
            }
            definePrice(data)
            id = data.id
            defineCartData()
            setProductCommonInfo(data)
        }

        private fun drawSmallItem(itemView: View) {
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.height = DimensionUtils.dpToPx(context, 292)
            params.width = DimensionUtils.dpToPx(context, 160)
            itemView.layoutParams = params
        }

        private fun definePrice(data: Product) {
            // Whether the item is on sale depends only on newPrice being non-null. A null
            // isAvailableForSale counts as false when the price is formatted.
            val isOnSale = data.newPrice != null
            val eta = data.isAvailableForSale ?: false
            val actualPrice = if (isOnSale) StringUtils.formatPrice(data.newPrice, eta) else StringUtils.formatPrice(data.price, eta)

            binding.actualPrice.text = actualPrice
            ViewUtils.visibleIf(binding.crossedPrice, isOnSale)
            if (isOnSale) {
                // The crossed label shows the regular price next to the sale price.
                binding.crossedPrice.text = StringUtils.formatPrice(data.price, eta)
                StringUtils.crossText(binding.crossedPrice)
            }
        }

        private fun defineCartData() {
        }

        /**
         * Inside the cart, the price is hidden and the quantity controls are shown. The crossed
         * price and the clock appear only outside the cart, when there is a sale or a limited
         * discount that is still counting down.
         */
        private fun updateInfoVisibility(inCart: Boolean) {
            ViewUtils.goneIf(binding.actualPrice, inCart)
            ViewUtils.visibleIf(binding.crossedPrice, !inCart && data?.newPrice != null)
            ViewUtils.visibleIf(binding.quantityGroup, inCart)
            ViewUtils.visibleIf(
                    binding.clock,
                    !inCart && DateUtils.getTimeBeforeDiscountEnd(data?.discountEndDate, context) != null
                            && data?.isLimited == true
            )
        }

        private fun setProductCommonInfo(data: Product) {
            ImageUtils.drawPhoto(
                    binding.image,
                    data.photo?.url,
                    0,
                    context
            )
            // For example, name "Merlot" with vintage 2015 gives "Merlot 2015".
            binding.name.text = if (data.vintage == null) data.name
            else String.format("%s %s", data.name, data.vintage)

            // The rating and award badges are hidden when their value is null or 0.
            ViewUtils.visibleIf(binding.ratingIcon, data.qvinoRating != null && data.qvinoRating != 0)
            binding.ratingIcon.text = data.qvinoRating.toString()
            ViewUtils.visibleIf(binding.awardIcon, data.awardYear != null && data.awardYear != 0)
            ViewUtils.visibleIf(binding.doublePointsIcon, data.hasDoubleBonusPoints == true)

            // The title is a string resource found through getByValue. It stays null when there is
            // no wine type or no match.
            var typeString = data.wineType?.let { Product.WineType.getByValue(it) }?.title?.let { getString(it) }
            // The country follows the wine type after a comma, or stands alone when there is no type.
            data.region?.country?.name?.let { typeString = if (typeString == null) it else String.format("%s, %s", typeString, it) }
            binding.typeAndCountry.text = typeString

            setTimeTillDiscountEnd()
        }

        private fun setTimeTillDiscountEnd() {
            // The countdown is visible only for limited products whose discount end still yields
            // remaining time.
            val timeBeforeDiscountEnd = DateUtils.getTimeBeforeDiscountEnd(data?.discountEndDate, context)
            ViewUtils.visibleIf(binding.tillDiscountEnd, timeBeforeDiscountEnd != null && data?.isLimited == true)
            binding.tillDiscountEnd.text = timeBeforeDiscountEnd
            defineCartData()
        }
    }

    fun interface OnProductClickListener {
        fun onProductClicked(product: Product)
    }
}
