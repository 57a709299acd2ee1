/*
 * Pages grape sorts into rows with checkboxes and keeps a multi-selection across pages. The
 * selection lives in the adapter-wide selectedGrapeSorts and is matched by id, not object
 * equality. Each row click toggles membership, redraws that row's checkbox and notifies
 * onGrapeSortSelectedListener. setSelectedGrapeSorts seeds the selection and redraws all rows.
 */
package com.garsarix.qvino.view.filters.grape_sort_filter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.databinding.ItemGrapeSortFilterBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class GrapeSortsAdapter @Inject constructor(

) : PagingDataAdapter<GrapeSort, GrapeSortsAdapter.GrapeSortViewHolder>(GrapeSortsAdapter.GrapeSortComparator) {

    val selectedGrapeSorts = arrayListOf<GrapeSort>()
    var onGrapeSortSelectedListener: OnGrapeSortSelectedListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrapeSortViewHolder {
        return GrapeSortViewHolder(BaseViewHolder.createView(parent, R.layout.item_grape_sort_filter))
    }

    override fun onBindViewHolder(holder: GrapeSortViewHolder, position: Int) {
        // getItem returns null for placeholder items that are not loaded yet, and those rows are
        // not bound.
        val data = getItem(position)
        if (data != null) {
            holder.bind(data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) {
            NETWORK_VIEW_TYPE
        } else {
            ITEM_TYPE
        }
    }

    /**
     * Both checks compare only ids, so DiffUtil reports no change for an item whose name changed
     * while its id stayed the same.
     */
    object GrapeSortComparator : DiffUtil.ItemCallback<GrapeSort>() {
        override fun areItemsTheSame(oldItem: GrapeSort, newItem: GrapeSort): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GrapeSort, newItem: GrapeSort): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }

    inner class GrapeSortViewHolder(view: View) : BaseViewHolder<GrapeSort>(view) {

        private val binding = ItemGrapeSortFilterBinding.bind(view)

        override fun bind(data: GrapeSort) {
            super.bind(data)
            binding.grapeSort.text = data.name
            renderSelection()
        }

        /**
         * Set once per holder; at click time it acts on whatever item the holder currently holds
         * in data.
         */
        init {
            binding.root.setOnClickListener {
                // Removal drops every entry with the clicked id, so duplicates from seeding cannot
                // leave a row checked; a null data adds nothing.
                if (selectedGrapeSorts.map { grapeSort -> grapeSort.id }.contains(data?.id)) {
                    selectedGrapeSorts.removeIf { grapeSort ->
                        grapeSort.id == data?.id
                    }
                } else {
                    data?.let { selectedGrapeSorts.add(it) }
                }
                renderSelection()
                onGrapeSortSelectedListener?.onGrapeSortSelected()
            }
        }

        private fun renderSelection() {
            binding.checkboxIcon.setImageResource(if (selectedGrapeSorts.map { grapeSort -> grapeSort.id }.contains(data?.id)) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
        }
    }

    interface OnGrapeSortSelectedListener {
        fun onGrapeSortSelected()
    }

    /**
     * Adds to the existing selection without clearing it, so repeated calls accumulate;
     * notifyDataSetChanged redraws every checkbox.
     */
    fun setSelectedGrapeSorts(selectedGrapeSorts: ArrayList<GrapeSort>) {
        this.selectedGrapeSorts.addAll(selectedGrapeSorts)
        notifyDataSetChanged()
    }
}
