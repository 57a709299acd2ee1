/*
 * Lists grape sorts by name and reports each tap to a listener with that sort's id and name.
 * setData replaces the whole list and redraws every row. itemClickListener is lateinit and is read
 * in the click handler, so it must be assigned before the first tap.
 */
package com.garsarix.qvino.view.product_info

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.databinding.ItemSortBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import java.util.ArrayList

class SortsAdapter : RecyclerView.Adapter<SortsAdapter.SortsHolder>() {

    /**
     * setData copies the elements into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val sorts = ArrayList<GrapeSort>()

    /**
     * Tapping a row before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: OnItemClickListener

    fun setData(data: ArrayList<GrapeSort>) {
        sorts.clear()
        sorts.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortsHolder {
        return SortsHolder(BaseViewHolder.createView(parent, R.layout.item_sort))
    }

    override fun onBindViewHolder(holder: SortsHolder, position: Int) {
        val itemData = sorts[position]
        holder.bind(itemData)
    }

    override fun getItemCount(): Int {
        return sorts.size
    }

    inner class SortsHolder(view: View) : BaseViewHolder<GrapeSort>(view) {
        val binding = ItemSortBinding.bind(view)

        init {
            // The click listener is set once per holder and reads data when the tap happens, so it
            // reports whichever sort the holder was last bound to.
            view.setOnClickListener {
                itemClickListener.onItemClicked(data?.id, data?.name)
            }
        }

        override fun bind(data: GrapeSort) {
            super.bind(data)
            binding.name.text = data.name
        }
    }

    fun interface OnItemClickListener {
        fun onItemClicked(id: String?, name: String?)
    }
}
