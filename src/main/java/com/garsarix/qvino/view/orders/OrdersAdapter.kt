/*
 * Shows a paged list of orders in a RecyclerView, each row with its number, a status badge and
 * date line, a shipper logo and name, and up to four product thumbnails. PagingDataAdapter
 * supplies the items, and OrdersComparator decides which rows need rebinding. onCreateViewHolder
 * inflates item_order, and onBindViewHolder passes each loaded Order to OrdersHolder.bind. Row
 * taps go to itemClickListener, which must be assigned before the first tap because it is
 * lateinit.
 */
package com.garsarix.qvino.view.orders

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.base.OrderableWithAmount
import com.garsarix.qvino.databinding.ItemOrderBinding
import com.garsarix.qvino.databinding.ViewOrderedItemBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class OrdersAdapter @Inject constructor() : PagingDataAdapter<Order, OrdersAdapter.OrdersHolder>(OrdersComparator) {

    lateinit var itemClickListener: (Order) -> Unit

    val NETWORK_VIEW_TYPE = 1
    val ITEM_TYPE = 2 // Regular view for the data

    var orders: ArrayList<Order> = arrayListOf()

    inner class OrdersHolder(view: View) : BaseViewHolder<Order>(view) {

        val binding: ItemOrderBinding = ItemOrderBinding.bind(view)

        init {
            binding.root.setOnClickListener {
                // A holder whose data is still null ignores taps.
                data?.let(itemClickListener)
            }
        }

        override fun bind(data: Order) {
            super.bind(data)

            binding.orderNumber.text = data.number ?: ""
            // When getStatus returns null, the badge is not touched and statusInfo falls to the
            // empty else branch.
            val status = Order.getStatus(data.status)
            status?.let {
                binding.status.text = getString(it.textRes)
                binding.status.background = getDrawable(it.bgRes)
            }
            // Presents and Qvino orders use the bundled small logo; other orders load the
            // manufacturer logo, with a placeholder.
            if (data.isPresent() || data.isQvinoOrder == true) {
                binding.shipperLogo.setImageDrawable(getDrawable(R.drawable.ic_qvino_small_logo))
            } else {
                ImageUtils.drawPhoto(
                    binding.shipperLogo,
                    data.manufacturer?.logo?.url,
                    context = context,
                    placeholderRes = R.drawable.ic_manufacturer_placeholder
                )
            }
            // Presents are checked first, so an order that is both a present and a Qvino order
            // gets the present text.
            binding.shipperName.text = when {
                data.isPresent() -> {
                    String.format(
                        getString(R.string.present_from_qvino),
                        getString(R.string.qvino_order)
                    )
                }
                data.isQvinoOrder == true -> {
                    getString(R.string.qvino_order)
                }
                else -> data.manufacturer?.name.orEmpty()
            }
            // NEW and PROCESSING both show the creation date; each other status shows its own date
            // field.
            binding.statusInfo.text = when (status) {
                Order.Status.NEW -> getStatusInfo(R.string.status_info_created_mask, data.createDate)
                Order.Status.PROCESSING -> getStatusInfo(R.string.status_info_created_mask, data.createDate)
                Order.Status.SENT -> getStatusInfo(R.string.status_info_sent_mask, data.sentDate)
                Order.Status.COMPLETED -> getStatusInfo(R.string.status_info_completed_mask, data.completeDate)
                Order.Status.CANCELLED -> getStatusInfo(R.string.status_info_canceled_mask, data.cancelDate)
                else -> ""
            }
            // Only the first four items get slots. The fourth slot has no trailing Space, so null
            // is passed for it.
            val orderedProducts = data.getOrderedItemsAndAmount()
            drawOrderedProduct(binding.firstProduct, binding.spaceFirst, orderedProducts.getOrNull(0))
            drawOrderedProduct(binding.secondProduct, binding.spaceSecond, orderedProducts.getOrNull(1))
            drawOrderedProduct(binding.thirdProduct, binding.spaceThird, orderedProducts.getOrNull(2))
            drawOrderedProduct(binding.forthProduct, null, orderedProducts.getOrNull(3))
            val numberOfItems = orderedProducts.size
            // This runs after drawOrderedProduct, so it overrides the counter visibility that call
            // set. With 6 items, extraItems is true, and the fourth slot shows the counter with
            // "3" (6 - 3) in place of its logo. With exactly 4 items, the fourth logo shows and
            // the counter stays hidden.
            val extraItems = numberOfItems > 4
            ViewUtils.visibleIf(binding.forthProduct.counter, extraItems)
            ViewUtils.goneIf(binding.forthProduct.logo, extraItems)
            binding.forthProduct.counter.text = String.format(
                getString(R.string.order_items_mask),
                "${numberOfItems - 3}"
            )
        }

        private fun getStatusInfo(statusMaskRes: Int, date: String?): String {
            val statusMask = getString(statusMaskRes)
            // A null date is formatted into the mask as an empty string.
            return String.format(statusMask, date?.let { DateUtils.formatDate(it, "dd MMM yy") } ?: "")
        }

        private fun drawOrderedProduct(
            itemBinding: ViewOrderedItemBinding,
            itemExtraSpace: Space?,
            orderedProduct: OrderableWithAmount?
        ) {
            // A missing item hides its slot and the space after it.
            val isVisible = orderedProduct != null
            // An item shows its photo and hides the counter; the bind step may turn the counter
            // back on for the fourth slot.
            ViewUtils.visibleIf(itemBinding.root, isVisible)
            ViewUtils.goneIf(itemBinding.counter, isVisible)
            itemExtraSpace?.let { ViewUtils.visibleIf(it, isVisible) }
            // An empty slot still calls drawPhoto, with a null URL.
            ImageUtils.drawPhoto(
                itemBinding.logo,
                orderedProduct?.orderedItem?.productPhotoUrl,
                context = context
            )
        }
    }

    object OrdersComparator : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Rows are the same order when their ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Only status is compared, so a change to any other field keeps the row from
            // rebinding.
            return oldItem.status == newItem.status
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHolder {
        return OrdersHolder(BaseViewHolder.createView(parent, R.layout.item_order))
    }

    override fun onBindViewHolder(holder: OrdersHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for items that are not loaded yet; the holder then keeps whatever
        // it showed before.
        if (item != null) {
            holder.bind(item)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // NETWORK_VIEW_TYPE is returned only for a position equal to itemCount. onCreateViewHolder
        // ignores viewType and builds the same holder for every type.
        return if (position == itemCount) NETWORK_VIEW_TYPE else ITEM_TYPE
    }
}
