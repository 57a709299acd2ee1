/*
 * Shows order groups in a RecyclerView, one row per group with a header, a delivery line and
 * product rows. setGroupsData replaces the groups list and rebinds every row. Each bind draws the
 * header for the group's subtype, picks one delivery state from the country callback and the
 * group's cost, then rebuilds the product rows. The callback is read at bind time, so rows bound
 * before it is set are drawn as if a country were chosen.
 */
package com.garsarix.qvino.view.orders.order_process

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemOrderGroupBinding
import com.garsarix.qvino.databinding.ItemProductInOrderBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.orders.models.ManufacturerOrderGroup
import com.garsarix.qvino.view.orders.models.OrderGroup
import com.garsarix.qvino.view.orders.models.OrderItem
import com.garsarix.qvino.view.orders.models.QvinoOrderGroup

class OrderGroupsAdapter : RecyclerView.Adapter<OrderGroupsAdapter.OrderGroupsHolder>() {

    var groups = arrayListOf<OrderGroup>()
    /**
     * Only an explicit false selects the not-chosen state; a null callback invokes to null and
     * counts as chosen.
     */
    var gotDeliveryCountry: (() -> Boolean)? = null

    /**
     * Clears before adding, so passing the groups list itself leaves it empty.
     */
    fun setGroupsData(data: ArrayList<OrderGroup>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderGroupsHolder {
        return OrderGroupsHolder(BaseViewHolder.createView(parent, R.layout.item_order_group))
    }

    override fun onBindViewHolder(holder: OrderGroupsHolder, position: Int) {
        holder.bind(groups[position])
    }

    override fun getItemCount(): Int = groups.size

    inner class OrderGroupsHolder(view: View) : BaseViewHolder<OrderGroup?>(view) {
        private val groupBinding = ItemOrderGroupBinding.bind(view)

        override fun bind(data: OrderGroup?) {
            super.bind(data)
            if (data == null) return

            // Each header branch sets the country view's visibility itself, because a recycled row
            // may have shown the other subtype.
            when (data) {
                is QvinoOrderGroup -> drawQvinoGroup()
                is ManufacturerOrderGroup -> drawManufacturerGroup(data)
            }

            // Order matters: a false callback wins even when a cost exists; otherwise a null cost
            // gives the no-delivery state and any cost gives the got-delivery state.
            val delivery =
                if (gotDeliveryCountry?.invoke() == false)
                    NotChosenDeliveryCountryState(groupBinding)
                else if (data.deliveryCost == null) NoDeliveryForOrderGroupState(groupBinding)
                else if (data.deliveryCost != null) GotDeliveryForOrderGroupState(groupBinding, data)
                else NotChosenDeliveryCountryState(groupBinding)

            delivery.drawDeliveryUI()

            // Recycled rows still hold the previous group's product views, so they are removed
            // before the items are added.
            groupBinding.productsContainer.removeAllViews()
            data.items.forEach { drawOrderItem(it) }
        }

        private fun drawQvinoGroup() {
            with(groupBinding) {
                logo.setImageResource(R.drawable.ic_qvino_normal_logo)
                name.text = getString(R.string.app_name)
                ViewUtils.makeGone(country)
            }
        }

        private fun drawManufacturerGroup(data: ManufacturerOrderGroup) {
            ImageUtils.drawPhoto(groupBinding.logo, data.manufacturer?.logo?.url, 0, context, R.drawable.ic_manufacturer_placeholder)

            with(groupBinding) {
                // A missing manufacturer, name or country yields empty text.
                name.text = data.manufacturer?.name ?: ""
                country.text = data.manufacturer?.country?.name ?: ""

                ViewUtils.makeVisible(country)
            }
        }

        private fun drawOrderItem(itemData: OrderItem) {
            // Inflated with attachToRoot false so it gets the container's layout params, then
            // added explicitly below.
            val view = LayoutInflater.from(context).inflate(R.layout.item_product_in_order, groupBinding.productsContainer, false)
            val binding = ItemProductInOrderBinding.bind(view)

            drawCommonInfo(itemData, binding)

            val product = itemData.product
            drawPrice(product, binding.actualPrice, binding.crossedPrice)

            groupBinding.productsContainer.addView(view)
        }

        private fun drawCommonInfo(itemData: OrderItem, itemBinding: ItemProductInOrderBinding) {
            val product = itemData.product
            ImageUtils.drawPhoto(itemBinding.image, product.photo?.url, 0, context)

            // The quantity badge appears only for amounts above 1; an amount of 1 hides it, though
            // its text is still set.
            val isAmountVisible = itemData.productAmount > 1
            ViewUtils.visibleIf(itemBinding.quantityContainer, isAmountVisible)

            itemBinding.quantity.text = String.format(getString(R.string.order_amount_mask), itemData.productAmount.toString())
            itemBinding.name.text = itemData.product.name ?: ""
        }

        private fun drawPrice(product: Product, actualPriceView: TextView, crossedPriceView: TextView) {
            val hasNewPrice = product.newPrice != null
            // A null availability flag is treated as not available when prices are formatted.
            val isAvailable = product.isAvailableForSale ?: false
            with(actualPriceView) {
                val commonPrice = StringUtils.formatPrice(product.price, isAvailable)
                val newPrice = StringUtils.formatPrice(product.newPrice, isAvailable)
                // With price 10 and newPrice 8, the actual view shows 8 and the crossed view shows
                // 10 struck through.
                text = if (hasNewPrice) newPrice else commonPrice
            }

            with(crossedPriceView) {
                // Hidden when there is no new price, so only discounted products show a
                // struck-through original price.
                ViewUtils.visibleIf(this, hasNewPrice)
                if (hasNewPrice) {
                    text = StringUtils.formatPrice(product.price, isAvailable)
                    StringUtils.crossText(this)
                }
            }
        }
    }
}
