/*
 * Shows a paged list of points transactions, one row per Transaction, and turns a tap on a row
 * into a navigation Screen. PagingDataAdapter compares pages with TransactionsComparator. Each
 * holder fills its row in bind, using a formatted amount and a UI fetcher chosen for the
 * transaction. On a click, the holder asks a navigation definer for the target screen and hands
 * that screen, possibly null, to onItemClickedListener.
 */
package com.garsarix.qvino.view.my_points

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.databinding.ItemPointsIncomeBinding
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.my_points.item_navigation_definers.createNavigationDefiner
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.createPointsUiFetcher
import javax.inject.Inject
import ru.terrakok.cicerone.Screen

class PointsIncomeAdapter @Inject constructor() :
    PagingDataAdapter<Transaction, PointsIncomeAdapter.PointsIncomeHolder>(
        TransactionsComparator
    ) {

    /**
     * Set by the owner to receive taps; while it is null, clicks do nothing.
     */
    var onItemClickedListener: ((Screen?) -> Unit)? = null

    inner class PointsIncomeHolder(view: View) : BaseViewHolder<Transaction>(view) {

        val binding = ItemPointsIncomeBinding.bind(view)

        init {
            // The listener is set once per holder and reads data when the click happens. The
            // callback still runs, with null, when data is null or no definer matches the
            // transaction type.
            view.setOnClickListener {
                val navDefiner = if (data != null) createNavigationDefiner(data!!) else null
                onItemClickedListener?.invoke(navDefiner?.definePointsInfoScreen())
            }
        }

        override fun bind(data: Transaction) {
            super.bind(data)
            // A null amount is shown as an empty string.
            val pointsValue = data.amount?.let { StringUtils.formatPoints(it.toDouble()) } ?: ""
            // A null isIncome selects no mask, so the points text is set to null.
            val pointValueString = when (data.isIncome) {
                true -> R.string.plus_points_mask
                false -> R.string.minus_points_mask
                else -> null
            }
            binding.points.text = pointValueString?.let { formatString(it, pointsValue) }
            // When no fetcher exists for the transaction, the icon, title and subtitle are left
            // untouched.
            createPointsUiFetcher(data)?.let { fetcher ->
                fetcher.drawImage(binding.icon)
                fetcher.setTitleText(binding.title)
                fetcher.setSubtitleText(binding.info)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsIncomeHolder {
        return PointsIncomeHolder(BaseViewHolder.createView(parent, R.layout.item_points_income))
    }

    override fun onBindViewHolder(holder: PointsIncomeHolder, position: Int) {
        // getItem returns null for placeholders, and those rows are not bound.
        val exerciseItem = getItem(position)
        if (exerciseItem != null) {
            holder.bind(exerciseItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) NETWORK_VIEW_TYPE else ITEM_TYPE
    }

    companion object {

        const val NETWORK_VIEW_TYPE = 1
        const val ITEM_TYPE = 2
    }

    object TransactionsComparator : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            // Identity is decided by id alone. A change only in fields outside these six, such as
            // product or order, counts as unchanged content and does not rebind the row.
            return oldItem.type == newItem.type
                    && oldItem.amount == newItem.amount
                    && oldItem.status == newItem.status
                    && oldItem.userId == newItem.userId
                    && oldItem.currency == newItem.currency
                    && oldItem.isIncome == newItem.isIncome
        }
    }
}
