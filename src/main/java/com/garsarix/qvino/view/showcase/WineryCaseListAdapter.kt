/*
 * Adapter that keeps its own list of WineryCaseItem and inflates item_winery_case for every row.
 * getItemViewType is not overridden, so each row reports RecyclerView's default view type. A row
 * click is forwarded to itemClickListener without any position or item.
 */
package com.garsarix.qvino.view.showcase

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.WineryCaseItem
import com.garsarix.qvino.databinding.ItemWineryCaseBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class WineryCaseListAdapter :
    RecyclerView.Adapter<WineryCaseListAdapter.WineryCaseListHolder>() {

    /**
     * Must be assigned before the first row click, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: OnItemClickListener
    private val wineryCaseItems: ArrayList<WineryCaseItem> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setWineryCaseListData(data: List<WineryCaseItem>) {
        // Clearing and then adding copies the entries into the adapter's own list, so later
        // changes to the caller's list do not change the displayed rows until this is called
        // again.
        wineryCaseItems.clear()
        wineryCaseItems.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineryCaseListHolder {
        return WineryCaseListHolder(
            BaseViewHolder.createView(parent, R.layout.item_winery_case)
        )
    }

    override fun onBindViewHolder(holder: WineryCaseListHolder, position: Int) {
        holder.bind(wineryCaseItems[position])
    }

    override fun getItemCount(): Int {
        return wineryCaseItems.size
    }

    inner class WineryCaseListHolder(view: View) : BaseViewHolder<WineryCaseItem>(view) {

        val binding: ItemWineryCaseBinding = ItemWineryCaseBinding.bind(view)

        init {
            // Registered once per holder in init, not in bind, so recycled holders do not stack
            // listeners.
            view.setOnClickListener {
                itemClickListener.onItemClicked()
            }
        }

        override fun bind(data: WineryCaseItem) {
            super.bind(data)
        }
    }
}
