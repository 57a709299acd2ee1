/*
 * Shows a paged list of bonus products in which two items with marker ids stand for a plain header
 * and for a block holding a horizontal pager of advertisements. getItemViewType maps each item's
 * id to a view type, and onCreateViewHolder builds the matching holder. onBindViewHolder casts the
 * holder using the same id test, so the two methods must agree. The pager is fed by the shared
 * adapterAdvertisement, and its selected page is kept in pagePosition so it survives rebinding.
 */
package com.garsarix.qvino.view.present_shop

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.databinding.ItemPresentBinding
import com.garsarix.qvino.databinding.ViewAdvertisementsHeaderBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class BonusProductAdapter @Inject constructor(

) : PagingDataAdapter<BonusProduct, RecyclerView.ViewHolder>(BonusProductComparator) {

    companion object {
        /**
         * These are the view types chosen in getItemViewType; any id other than the two markers,
         * or a null item, gives ITEM_TYPE.
         */
        const val ITEM_TYPE = 0

        const val HEADER = 1

        const val NETWORK_VIEW_TYPE = 2

        const val ADVERTISEMENTS_BLOCK = 3
    }

    fun interface OnHeaderAdvertisementClickedListener {
        fun onHeaderAdvertisementClicked()
    }

    /**
     * This must be assigned before a product row is tapped, because it is read without a null
     * check.
     */
    lateinit var itemClickListener: OnBonusProductClickedListener

    var headerClickListener: OnHeaderAdvertisementClickedListener? = null

    /**
     * A single instance shared by every advertisements block holder; nothing in this class submits
     * data to it.
     */
    val adapterAdvertisement = AdvertisementAdapter()

    // Current page of the advertisements pager, restored when the header is rebound
    var pagePosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BonusProduct> {
        return when (viewType) {
            HEADER -> HeaderHolder(
                BaseViewHolder.createView(
                    parent, R.layout.item_bonus_product_present
                )
            )
            ADVERTISEMENTS_BLOCK -> AdvertisementsHeaderHolder(
                BaseViewHolder.createView(
                    parent, R.layout.view_advertisements_header
                )
            )
            else -> BonusProductHolder(
                BaseViewHolder.createView(
                    parent, R.layout.item_present
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        if (model != null) {
            // Branches on the same ids as getItemViewType, so each cast matches the holder created
            // for that position; a null placeholder leaves the holder unbound.
            when (model.id) {
                "HEADER" -> {
                    (holder as HeaderHolder).bind(model)
                }
                "ADVERTISEMENTS_BLOCK" -> {
                    (holder as AdvertisementsHeaderHolder).bind(model)
                }
                else -> {
                    (holder as BonusProductHolder).bind(model)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position equal to itemCount is one past the last item. Every other position is typed
        // by its item's id; for example, an item with id "ADVERTISEMENTS_BLOCK" yields 3.
        return if (position == itemCount) {
            NETWORK_VIEW_TYPE
        } else {
            val model = getItem(position)
            when (model?.id) {
                "HEADER" -> HEADER
                "ADVERTISEMENTS_BLOCK" -> ADVERTISEMENTS_BLOCK
                else -> ITEM_TYPE
            }
        }
    }

    object BonusProductComparator : DiffUtil.ItemCallback<BonusProduct>() {
        override fun areItemsTheSame(oldItem: BonusProduct, newItem: BonusProduct): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BonusProduct, newItem: BonusProduct): Boolean {
            // Contents count as equal whenever the ids match, so a changed name, price or photo
            // under the same id does not rebind the row.
            return areItemsTheSame(oldItem, newItem)
        }
    }

    inner class HeaderHolder(view: View) : BaseViewHolder<BonusProduct>(view)

    inner class AdvertisementsHeaderHolder(view: View) : BaseViewHolder<BonusProduct>(view) {

        val binding = ViewAdvertisementsHeaderBinding.bind(view)

        init {
            val lis = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The callback is registered once per holder, so the saved page follows user
                    // swipes and bind reads it back.
                    pagePosition = position
                }
            }
            binding.viewPager.registerOnPageChangeCallback(lis)

            binding.allStock.setOnClickListener {
                headerClickListener?.onHeaderAdvertisementClicked()
            }
        }

        override fun bind(data: BonusProduct) {
            super.bind(data)
            binding.viewPager.adapter = adapterAdvertisement
            binding.viewPager.clipToPadding = false
            binding.viewPager.clipChildren = false
            // Keeps up to three pages on each side attached; with clipping turned off, they can be
            // drawn past the pager's padding.
            binding.viewPager.offscreenPageLimit = 3
            // The first child of ViewPager2 is its internal RecyclerView, and turning off its
            // overscroll removes the edge glow.
            binding.viewPager.getChildAt(0).overScrollMode = ViewPager2.OVER_SCROLL_NEVER
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(
                MarginPageTransformer(
                    DimensionUtils.dpToPx(
                        context,
                        10
                    )
                )
            )
            binding.viewPager.setPageTransformer(compositePageTransformer)
            // Restores the last selected page without animation, so rebinding after scrolling away
            // returns to the same advertisement.
            binding.viewPager.setCurrentItem(pagePosition, false)

            val params = binding.content.layoutParams as FrameLayout.LayoutParams
            // When the advertisements adapter is empty, the content collapses to a height of 1
            // pixel instead of wrapping its content.
            params.height = if (adapterAdvertisement.itemCount > 0) {
                FrameLayout.LayoutParams.WRAP_CONTENT
            } else {
                1
            }
            binding.content.layoutParams = params

        }
    }

    inner class BonusProductHolder(view: View) : BaseViewHolder<BonusProduct>(view) {

        val binding = ItemPresentBinding.bind(view)

        init {
            view.setOnClickListener {
                itemClickListener.onBonusProductClicked(data!!)
            }
        }

        override fun bind(data: BonusProduct) {
            super.bind(data)

            ImageUtils.drawPhoto(
                binding.photo, data.photo?.url, context = context
            )
            binding.name.text = data.name ?: ""
            binding.price.text = data.price?.value?.toString() ?: ""
        }

    }

    fun interface OnBonusProductClickedListener {
        fun onBonusProductClicked(bonusProduct: BonusProduct)
    }


}
