/*
 * Renders the products of an order as a RecyclerView list. setData replaces the whole list, and
 * each holder draws the photo, name and quantity. It then shows either a points value or a money
 * price, with an original price struck through when an updated price exists. Clicks go to
 * itemClickListener with the bound item.
 */
package com.garsarix.qvino.view.orders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.base.Orderable
import com.garsarix.qvino.business_logic.data.models.base.OrderableWithAmount
import com.garsarix.qvino.databinding.ItemOrderedProductBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class OrderedProductsAdapter : RecyclerView.Adapter<OrderedProductsAdapter.OrderedProductsHolder>() {

    /**
     * Must be set before the first item click; otherwise the lateinit access throws.
     */
    lateinit var itemClickListener: OnItemClickListener

    var orderedItems: ArrayList<OrderableWithAmount> = ArrayList()

    fun setData(data: List<OrderableWithAmount?>?) {
        // A null list is ignored and the current items stay. Null entries are dropped, so
        // positions count only non-null items.
        data ?: return

        orderedItems.clear()
        orderedItems.addAll(data.filterNotNull())
        // Redraws every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedProductsHolder {
        return OrderedProductsHolder(BaseViewHolder.createView(parent, R.layout.item_ordered_product))
    }

    override fun onBindViewHolder(holder: OrderedProductsHolder, position: Int) {
        holder.bind(orderedItems[position])
    }

    override fun getItemCount(): Int = orderedItems.size

    fun interface OnItemClickListener {
        fun onItemClicked(ordered: OrderableWithAmount)
    }

    inner class OrderedProductsHolder(view: View) : BaseViewHolder<OrderableWithAmount>(view) {
        val binding = ItemOrderedProductBinding.bind(view)

        init {
            // Relies on data having been set by super.bind before the row can be tapped.
            view.setOnClickListener { itemClickListener.onItemClicked(data!!) }
        }

        override fun bind(data: OrderableWithAmount) {
            super.bind(data)
            drawCommonInfo(data)

            val orderedItem = data.orderedItem
            // A missing price or currency counts as a money price, not as points.
            val isPoints = orderedItem?.productPrice?.currency?.let { StringUtils.isPoints(it) } ?: false

            if (isPoints) drawPoints(orderedItem)
            else drawProductPrice(orderedItem)

            ViewUtils.visibleIf(binding.pointsIcon, isPoints)
        }

        private fun drawCommonInfo(data: OrderableWithAmount) {
            val orderedItem = data.orderedItem

            ImageUtils.drawPhoto(binding.image, orderedItem?.productPhotoUrl, context = context)

            // A null amount counts as 0. The quantity row shows only above 1, so an amount of 1
            // hides it.
            val count = data.orderedAmount ?: 0
            ViewUtils.visibleIf(binding.quantityContainer, count > 1)
            binding.quantity.text = String.format(
                getString(R.string.order_amount_mask),
                count.toString()
            )

            val name = orderedItem?.productName ?: ""
            binding.name.text = name
        }

        private fun drawPoints(orderedProduct: Orderable?) {
            // A missing value shows "0", and points never show a crossed-out price.
            binding.actualPrice.text = orderedProduct?.productPrice?.value?.toString() ?: 0.toString()
            binding.crossedPrice.visibility = View.GONE
        }

        private fun drawProductPrice(orderedProduct: Orderable?) {
            binding.apply {
                val neverPrice = orderedProduct?.productPrice
                val updatedPrice = orderedProduct?.productUpdatedPrice

                val hasUpdatedPrice = updatedPrice != null

                val neverPriceFormatted = StringUtils.formatPrice(neverPrice, true)
                val updatedPriceFormatted = StringUtils.formatPrice(updatedPrice, true)

                // If updated is 12 and the original is 15, the actual price reads 12 and 15
                // appears struck through. Without an update, the original is shown and the crossed
                // field is hidden.
                actualPrice.text = if (!hasUpdatedPrice) neverPriceFormatted else updatedPriceFormatted

                ViewUtils.visibleIf(crossedPrice, hasUpdatedPrice)
                if (hasUpdatedPrice) {
                    crossedPrice.text = neverPriceFormatted
                    StringUtils.crossText(crossedPrice)
                }
            }
        }
    }
}
