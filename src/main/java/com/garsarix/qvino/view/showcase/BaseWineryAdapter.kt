/*
 * Lists wineries from its own `wineries` array, filled by `setWineriesData`, and marks one as
 * selected by id. Row type is 1 for the selected id and 0 for the others, and subclasses pick a
 * layout per type in `onCreateViewHolder`. A tap on a row makes it the selection, reports it
 * through `onItemClick` and refreshes every row so layouts follow the new selection.
 */
package com.garsarix.qvino.view.showcase

import android.annotation.SuppressLint
import android.view.View

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.databinding.ItemWineryShowcaseUnselectedBinding
import com.garsarix.qvino.utils.ImageUtils.Companion.drawPhoto
import com.garsarix.qvino.view.base.BaseViewHolder

abstract class BaseWineryAdapter(
    val onItemClick : (Manufacturer) -> Unit
    ) : PagingDataAdapter<Manufacturer, BaseWineryAdapter.WineryListViewHolder>(ManufacturersComparator) {

    /**
     * Id of the highlighted winery, compared against each row in `getItemViewType`, and changed by
     * `setWineriesData` and by row clicks.
     */
    private var selected: String = ""
    private val wineries = ArrayList<Manufacturer>()

    /**
     * A full refresh is needed because a new selection can change the view type of any row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setWineriesData(manufacturer: Manufacturer, data: List<Manufacturer>) {
        wineries.clear()
        this.selected = manufacturer.id
        wineries.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WineryListViewHolder, position: Int) {
        val item = wineries[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = wineries.size

    /**
     * Example: with `selected` "7", the row whose id is "7" gets type 1 and all other rows get 0.
     */
    override fun getItemViewType(position: Int) = if (wineries[position].id == selected) {
        1
    } else {
        0
    }

    object ManufacturersComparator : DiffUtil.ItemCallback<Manufacturer>() {
        override fun areItemsTheSame(oldItem: Manufacturer, newItem: Manufacturer): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Two null logo urls count as equal, because Kotlin's `equals` on a nullable String
         * returns true for null against null.
         */
        override fun areContentsTheSame(oldItem: Manufacturer, newItem: Manufacturer): Boolean {
            return (oldItem.bonusPoints == newItem.bonusPoints
                    ) && (oldItem.name.equals(newItem.name)
                    && (oldItem.logo?.url.equals(newItem.logo?.url)))
        }
    }

    interface OnItemClickListener {
        fun onItemClicked()
    }

    /**
     * Inner so the click handler can write the adapter's `selected` and trigger its refresh.
     */
    inner class WineryListViewHolder(view: View) : BaseViewHolder<Manufacturer>(view) {
        val binding = ItemWineryShowcaseUnselectedBinding.bind(view)

        init {
            view.setOnClickListener {
                // Taps are ignored until the holder has data. `selected` is set before the
                // callback and refresh, so the rebind already sees the new selection.
                data?.let {
                    selected = it.id
                    onItemClick(it)
                    notifyDataSetChanged()
                }
            }
        }

        override fun bind(data: Manufacturer) {
            super.bind(data)

            drawPhoto(binding.wineryAvatar, data.logo?.url, context = context)
            binding.wineryDescription.text = data.name
        }
    }
}
