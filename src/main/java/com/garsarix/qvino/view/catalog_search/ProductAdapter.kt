/*
 * Binds a paged list of Product items to several row layouts: product cards, cart rows, a
 * recent-products header, a banner header and a manufacturer article banner. getItemViewType picks
 * the layout from cartItemType and the header ids, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder repeats the same checks to cast and bind it. Cart state lives in
 * cartItems, which setCartItems replaces wholesale; product and cart holders read it on every bind
 * to show quantities and stock warnings. User actions leave the adapter only through its listener
 * fields.
 */
package com.garsarix.qvino.view.catalog_search

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemBannerHeaderBinding
import com.garsarix.qvino.databinding.ItemCartProductBinding
import com.garsarix.qvino.databinding.ItemManufacturerHeaderBinding
import com.garsarix.qvino.databinding.ItemProductBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.DimensionUtils.Companion.dpToPx
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils.Companion.goneIf
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted
import com.garsarix.qvino.view.cart.OnStockCountErrorListener
import javax.inject.Inject

/**
 * View type ids returned by getItemViewType. onCreateViewHolder has explicit cases only for
 * ITEM_TYPE, RECENT_HEADER, MANUFACTURER_HEADER and CART_ITEM_TYPE, so any other id, including
 * NETWORK_VIEW_TYPE and BANNER_HEADER, gets the banner header layout.
 */
const val NETWORK_VIEW_TYPE = 1
const val ITEM_TYPE = 2
const val RECENT_HEADER = 3
const val BANNER_HEADER = 4
const val MANUFACTURER_HEADER = 5
const val CART_ITEM_TYPE = 6

/**
 * Same values as the literal 160 and 292 dp used in drawSmallItem.
 */
const val SMALL_ITEM_WIDTH_DP = 160
const val SMALL_ITEM_HEIGHT_DP = 292

/**
 * Bundle key that ProductComparator.getChangePayload sets when stockCount differs.
 */
const val STOCK_COUNT_CHANGED = "STOCK_COUNT_CHANGED"

class ProductAdapter @Inject constructor () :
    PagingDataAdapter<Product, RecyclerView.ViewHolder>(ProductComparator) {

    /**
     * Cart entries that holders search by product id on each bind.
     */
    private val cartItems = ArrayList<CartItemEntity>()

    /**
     * Must be assigned before any quantity or delete button is tapped, because the holders call
     * these two listeners without a null check.
     */
    lateinit var quantityChangedListener : OnCartProductQuantityChanged
    lateinit var productRemoveStartedListener: OnCartProductRemoveStarted
    var stockCountErrorListener: OnStockCountErrorListener? = null
    var onProductClickListener: OnProductClickListener? = null
    var onArticleBannerClickListener: OnArticleBannerClickListener? = null
    var onBannerClickListener: OnBannerClickListener? = null

    /**
     * When true, product cards are resized to 160 by 292 dp as they bind. The flag is read only at
     * bind time, so a change shows only on rows bound afterwards.
     */
    var isSmallItems: Boolean = false

    fun setCartItems(data : ArrayList<CartItemEntity>) {
        // Clears the stock error flag and then rebinds everything; any cart row still short on
        // stock raises the flag again while it binds.
        cartItems.clear()
        cartItems.addAll(data)
        stockCountErrorListener?.stockCountError(false)
        notifyDataSetChanged()
    }

    fun isItemArticleBanner(position: Int): Boolean {
        // True for manufacturer article banner rows, which use MANUFACTURER_HEADER.
        return getItemViewType(position) == MANUFACTURER_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<Product> {
        // Must stay in step with getItemViewType and with onBindViewHolder, which casts the holder
        // using the same tests.
        return when (type) {
            ITEM_TYPE -> ProductViewHolder(BaseViewHolder.createView(parent, R.layout.item_product))
            RECENT_HEADER -> RecentHeaderHolder(BaseViewHolder.createView(parent, R.layout.item_recent_header))
            MANUFACTURER_HEADER -> ManufacturerHeaderHolder(BaseViewHolder.createView(parent, R.layout.item_manufacturer_header))
            CART_ITEM_TYPE -> CartProductHolder(BaseViewHolder.createView(parent, R.layout.item_cart_product))
            else -> BannerHeaderHolder(BaseViewHolder.createView(parent, R.layout.item_banner_header))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items, such as placeholders not yet loaded, are left unbound.
        val data = getItem(position) ?: return
        when {
            // Checked in the same order as getItemViewType, so a cart row always gets
            // CartProductHolder and the cast matches.
            data.cartItemType -> {
                (holder as CartProductHolder).bind(data)
            }
            data.id == Product.Headers.RECENT_PRODUCT -> (holder as RecentHeaderHolder).bind(data)
            data.id == Product.Headers.BANNER -> (holder as BannerHeaderHolder).bind(data)
            data.id == Product.Headers.MANUFACTURER_BANNER -> (holder as ManufacturerHeaderHolder).bind(data)
            else -> (holder as ProductViewHolder).bind(data)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Both branches end in a full rebind. An empty payload list goes through the base method,
        // while a non-empty one, such as the stock-count Bundle, calls the two-argument overload
        // directly.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position equal to itemCount lies past the last item and gets NETWORK_VIEW_TYPE without
        // calling getItem.
        if(position == itemCount) return NETWORK_VIEW_TYPE

        val item = getItem(position)
        // Cart rows take precedence over header ids.
        if (item?.cartItemType == true) return CART_ITEM_TYPE

        return when (getItem(position)?.id) {
            Product.Headers.MANUFACTURER_BANNER -> MANUFACTURER_HEADER
            Product.Headers.RECENT_PRODUCT -> RECENT_HEADER
            Product.Headers.BANNER -> BANNER_HEADER
            else -> ITEM_TYPE
        }
    }

    /**
     * Product card; its quantity buttons report changes through the adapter's cart listeners,
     * using the id stored on bind.
     */
    inner class ProductViewHolder(view: View) :
        BaseViewHolder<Product>(view) {

        private val binding = ItemProductBinding.bind(view)
        /**
         * Product id of the bound row, sent with every quantity callback.
         */
        var id : String = ""
        var quantity: Int = 0
        set(value) {
            // A value of 0 is stored and shown as 1, so the counter never reads 0.
            field = if(value == 0) 1 else value
            binding.count.text = field.toString()
        }

        init {
            binding.root.setOnClickListener {
                onProductClickListener?.onProductClicked(data)
            }
            binding.decrementButton.setOnClickListener {
                // Example: at 3, a tap lowers the count to 2 and reports 2. At 1, the decrement
                // yields 0, which the setter turns back into 1, and removal is started instead of
                // a quantity change.
                val lastItem = quantity == 1
                if(quantity > 0) --quantity
                if(lastItem) {
                    productRemoveStartedListener.removeFromCartStarted(id)
                } else {
                    quantityChangedListener.productQuantityChanged(id, quantity)
                }
            }
            binding.incrementButton.setOnClickListener {
                // No upper bound is applied here; the new value is reported straight away.
                ++quantity
                quantityChangedListener.productQuantityChanged(id, quantity)
            }
        }

        override fun bind(data: Product) {
            super.bind(data)

            // Adjusts the row's existing layout params before the rest of the binding runs.
            if(isSmallItems) drawSmallItem(view)

            definePrice(data)
            // Set before defineCartData, so the click handlers report the product currently bound.
            id = data.id
            defineCartData()
            setProductCommonInfo(data)
        }

        private fun drawSmallItem(itemView: View) {
            val lParams = itemView.layoutParams as RecyclerView.LayoutParams
            lParams.height = dpToPx(context, 292)
            lParams.width = dpToPx(context, 160)
            itemView.layoutParams = lParams
        }

        private fun definePrice(data: Product?) {
            // A non-null newPrice means a discount: actualPrice shows newPrice, and the regular
            // price is shown struck through in crossedPrice.
            val isDiscounted = data?.newPrice != null
            val isAvailable = data?.isAvailableForSale ?: false
            val priceText = StringUtils.formatPrice(data?.price, isAvailable)
            val discountedPriceText = StringUtils.formatPrice(data?.newPrice, isAvailable)
            binding.actualPrice.text = if(isDiscounted) discountedPriceText else priceText
            visibleIf(binding.crossedPrice, isDiscounted)
            if (isDiscounted) {
                binding.crossedPrice.text = priceText
                StringUtils.crossText(binding.crossedPrice)
            }
        }

        private fun defineCartData() {
            // Matches by product id. With no entry, or a quantity of 0, the row shows prices and
            // hides the quantity controls.
            val cartItem = cartItems.firstOrNull { it.id == data?.id }

            if(cartItem != null) {
                quantity = cartItem.quantity
                updateInfoVisibility(cartItem.quantity > 0)
            } else {
                updateInfoVisibility(false)
            }
        }

        private fun updateInfoVisibility(inCart: Boolean) {
            // In the cart, the actual price is gone and the quantity group is shown. Out of the
            // cart, the crossed price and the discount clock reappear only when their own
            // conditions hold.
            goneIf(binding.actualPrice, inCart)
            visibleIf(binding.crossedPrice, !inCart && data?.newPrice != null)
            visibleIf(binding.quantityGroup, inCart)
            visibleIf(binding.clock, !inCart &&
                    DateUtils.getTimeBeforeDiscountEnd(data?.discountEndDate, context) != null &&
                    data?.isLimited == true)
        }

        private fun setProductCommonInfo(data: Product?) {
            ImageUtils.drawPhoto(binding.image, data?.photo?.url, 0, context = context)
            // A name N with vintage V is shown as "N V"; without a vintage the name is shown
            // alone.
            binding.name.text = if(data?.vintage == null){
                data?.name
            } else {
                String.format("%s %s", data.name, data.vintage)
            }
            // Rating and award badges are hidden for both null and 0.
            visibleIf(binding.ratingIcon, data?.qvinoRating != null && data.qvinoRating != 0)
            binding.ratingIcon.text = data?.qvinoRating.toString()
            visibleIf(binding.awardIcon, data?.awardYear != null && data.awardYear != 0)
            visibleIf(binding.doublePointsIcon, data?.hasDoubleBonusPoints == true)
            val type: String? = data?.wineType?.let { Product.WineType.getByValue(it) }?.title?.let { context.getString(it) }
            val country = data?.region?.country?.name
            // Joins the localized type title and the country as "type, country". If either is
            // missing the other is shown alone, and if both are missing the text is null.
            binding.typeAndCountry.text = if (country == null) {
                type
            } else {
                type?.let { String.format("%s, %s", it, country) } ?: country
            }

            setTimeTillDiscountEnd()
        }

        private fun setTimeTillDiscountEnd() {
            val timeTillDiscountEnd = DateUtils.getTimeBeforeDiscountEnd(data?.discountEndDate, context)
            // The countdown shows only for limited products whose discount end produces a time
            // string.
            visibleIf(binding.tillDiscountEnd, timeTillDiscountEnd != null && data?.isLimited == true)
            binding.tillDiscountEnd.text = timeTillDiscountEnd

            // defineCartData runs a second time in each bind, reapplying the cart-dependent
            // visibility.
            defineCartData()
        }
    }

    /**
     * Cart row with delete, quantity and stock-warning controls; tapping the image reports the
     * product click.
     */
    inner class CartProductHolder(view: View) : BaseViewHolder<Product>(view) {

        val binding = ItemCartProductBinding.bind(view)
        var id : String = ""
        var quantity: Int = 0
            set(value) {
                field = if (value == 0) 1 else value
                binding.count.text = field.toString()
            }

        init {
            binding.deleteIcon.setOnClickListener {
                productRemoveStartedListener.removeFromCartStarted(id)
            }
            binding.decrementButton.setOnClickListener {
                val lastItem = quantity == 1
                if (quantity > 0) --quantity
                // Stock state is recomputed before the listener call, so the plus button and the
                // warning reflect the new quantity at once.
                updateEnoughInStockState()
                if (lastItem) {
                    productRemoveStartedListener.removeFromCartStarted(id)
                } else {
                    quantityChangedListener.productQuantityChanged(id, quantity)
                }
            }
            binding.incrementButton.setOnClickListener {
                ++quantity
                updateEnoughInStockState()
                quantityChangedListener.productQuantityChanged(id, quantity)
            }
            binding.image.setOnClickListener {
                onProductClickListener?.onProductClicked(data)
            }
        }

        override fun bind(data: Product) {
            super.bind(data)

            id = data.id
            definePrice(data)
            defineCartData()
            // A null or zero stockCount takes the out-of-stock path; otherwise the stock check
            // compares stock with the cart quantity.
            if ((data.stockCount ?: 0) == 0) {
                setOutOfStockState()
            } else {
                updateEnoughInStockState()
            }
            setProductCommonInfo(data)
        }

        private fun definePrice(data: Product?) {
            val isDiscounted = data?.newPrice != null
            val isAvailable = data?.isAvailableForSale ?: false
            val priceText = StringUtils.formatPrice(data?.price, isAvailable)
            val discountedPriceText = StringUtils.formatPrice(data?.newPrice, isAvailable)
            binding.actualPrice.text = if (isDiscounted) discountedPriceText else priceText
            visibleIf(binding.crossedPrice, isDiscounted)
            if (isDiscounted) {
                binding.crossedPrice.text = priceText
                StringUtils.crossText(binding.crossedPrice)
            }
        }

        private fun defineCartData() {
            val cartItem = cartItems.firstOrNull { it.id == data?.id }
            // Without a cart entry, the setter turns 0 into 1.
            quantity = cartItem?.quantity ?: 0
        }

        private fun updateEnoughInStockState() {
            val inStock = data?.stockCount ?: 0
            // Out-of-stock rows are left as setOutOfStockState drew them.
            if (inStock == 0) return
            // Example with 3 in stock: quantity 3 only disables the plus button. Quantity 4 also
            // shows the in-stock warning, colors the count, hides the crossed price and raises the
            // stock error.
            val notEnoughOnStock = quantity >= inStock
            // True only when the cart quantity exceeds stock, since inStock is at least 1 at this
            // point.
            val lowInStock = inStock in 1 until quantity
            if (lowInStock) {
                // The flag is only raised here; it is cleared in setCartItems.
                stockCountErrorListener?.stockCountError(true)
            }
            binding.outOfStockWarning.visibility = View.GONE
            binding.stockQuantityWarning.text = String.format(getString(R.string.in_stock_mask), inStock.toString())
            visibleIf(binding.stockQuantityWarning, lowInStock)
            visibleIf(binding.crossedPrice, !lowInStock && data?.newPrice != null)
            binding.actualPrice.visibility = View.VISIBLE
            binding.count.setTextColor(getColor(if(lowInStock) R.color.active_wrong else R.color.main_black))
            binding.incrementButton.setImageResource(
                if (notEnoughOnStock) R.drawable.ic_plus_button_disabled else R.drawable.ic_plus_button)
            // Blocks further increments once the quantity reaches stock.
            binding.incrementButton.isClickable = !notEnoughOnStock
        }

        private fun setOutOfStockState() {
            // Hides both prices and the quantity warning and disables the plus button, leaving
            // only the out-of-stock warning.
            stockCountErrorListener?.stockCountError(true)
            binding.outOfStockWarning.visibility = View.VISIBLE
            binding.actualPrice.visibility = View.GONE
            binding.crossedPrice.visibility = View.GONE
            binding.stockQuantityWarning.visibility = View.GONE
            binding.count.setTextColor(getColor(R.color.light_grey_three))
            binding.incrementButton.setImageResource(R.drawable.ic_plus_button_disabled)
            binding.incrementButton.isClickable = false
        }

        private fun setProductCommonInfo(data: Product?) {
            val productPhotoUrl = data?.photo?.url ?: ""
            ImageUtils.drawPhoto(binding.image, productPhotoUrl, 0, context = context)
            binding.manufacturerName.text = data?.manufacturer?.name ?: ""
            binding.wineName.text = data?.name ?: ""
        }
    }

    /**
     * Banner row that shows the current month and reports taps to onBannerClickListener.
     */
    inner class BannerHeaderHolder(view: View) : BaseViewHolder<Product>(view) {

        private val binding = ItemBannerHeaderBinding.bind(view)

        init {
            binding.banner.setOnClickListener {
                onBannerClickListener?.onBannerClicked()
            }
        }

        override fun bind(data: Product) {
            super.bind(data)

            binding.bannerMonth.text = String.format("‘%s", DateUtils.getCurrentMonth())
        }
    }

    inner class ManufacturerHeaderHolder(view: View) : BaseViewHolder<Product>(view) {

        internal val binding = ItemManufacturerHeaderBinding.bind(view)
        init {
            binding.root.setOnClickListener{
                onArticleBannerClickListener?.onArticleBannerClicked(data?.manufacturer)
            }
        }

        override fun bind(data: Product) {
            super.bind(data)

            val article = data.manufacturer?.article
            // Rows whose manufacturer has no article are hidden and bound no further.
            visibleIf(binding.root, article != null)
            if (article == null) return

            val points = data.manufacturer?.bonusPoints ?: 0
            // The points line appears only for a positive bonus.
            visibleIf(binding.pointsInfo , points > 0)
            if(points > 0) {
                binding.pointsInfo.text = String.format(getString(R.string.plus_points_mask), points)
            }

            Glide.with(binding.manufacturerCover)
                .load(data.manufacturer?.article?.cover?.url)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.coverForeground.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.coverForeground.visibility = View.VISIBLE
                        return false
                    }

                })
                .into(binding.manufacturerCover)
            // Falls back to the manufacturer placeholder icon when the logo cannot be shown.
            ImageUtils.drawPhoto(binding.manufacturerLogo,
                data.manufacturer?.logo?.url,
                0,
                context = context,
                placeholderRes = R.drawable.ic_manufacturer_placeholder)
            binding.manufacturerName.text = data.manufacturer?.name ?: ""
            binding.manufacturerCountry.text = data.manufacturer?.country?.name ?: ""
            binding.shortDescription.text = data.manufacturer?.article?.description.toString()
        }
    }

    /**
     * Adds nothing to the base binding.
     */
    inner class RecentHeaderHolder(view: View): BaseViewHolder<Product>(view)

    fun interface OnProductClickListener {
        fun onProductClicked(product: Product?)
    }

    fun interface OnArticleBannerClickListener {
        fun onArticleBannerClicked(manufacturer: Manufacturer?)
    }

    fun interface OnBannerClickListener {
        fun onBannerClicked()
    }

    /**
     * Items are matched by id. Content changes are detected only in name, stock count, and the
     * value and currency of both prices, so changes to other fields do not trigger a rebind
     * through diffing.
     */
    object ProductComparator : DiffUtil.ItemCallback<Product>() {

        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.stockCount == newItem.stockCount &&
                    oldItem.price?.value == newItem.price?.value &&
                    oldItem.newPrice?.value == newItem.newPrice?.value &&
                    oldItem.price?.currency == newItem.price?.currency &&
                    oldItem.newPrice?.currency == newItem.newPrice?.currency
        }
        /**
         * Returns a Bundle even when stock is unchanged; the Bundle is simply empty then. Partial
         * updates carry it as their payload, and they still lead to a full rebind in
         * onBindViewHolder.
         */
        override fun getChangePayload(oldItem: Product, newItem: Product): Any? {
            val bundle = Bundle()
            if (oldItem.stockCount != newItem.stockCount) {
                bundle.putBoolean(STOCK_COUNT_CHANGED, true)
            }
            return bundle
        }
    }
}
