/*
 * Shows paged regions as tappable rows and keeps one set of selected regions. Each view holder
 * reads and updates that set by id, repaints its own background and then calls the listener.
 * setSelectedRegions merges in a selection from outside and rebinds all rows. The diff callback
 * compares regions by id alone.
 */
package com.garsarix.qvino.view.filters.regions_filter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.databinding.ItemRegionBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import javax.inject.Inject

class RegionsAdapter @Inject constructor(): PagingDataAdapter<Region, RegionsAdapter.RegionViewHolder>(RegionComparator) {

    /**
     * Shared by every holder; membership is checked by id, so any Region with a matching id counts
     * as selected.
     */
    val selectedRegions = hashSetOf<Region>()
    var onCountrySelectedListener: OnCountrySelectedListener? = null

    interface OnCountrySelectedListener {
        fun onCountrySelected()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        return RegionViewHolder(BaseViewHolder.createView(parent, R.layout.item_region))
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, and such rows are
        // left unbound.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) NETWORK_VIEW_TYPE else ITEM_TYPE
    }

    inner class RegionViewHolder(view: View): BaseViewHolder<Region>(view) {

        private val binding = ItemRegionBinding.bind(view)

        init {
            // Toggles the bound region in the selection, matching by id
            binding.root.setOnClickListener {
                if (selectedRegions.map { it.id }.contains(data?.id)) {
                    selectedRegions.removeIf { it.id == data?.id }
                } else {
                    data?.let { selectedRegions.add(it) }
                }
                // Repaints only this row; other rows keep their background until they are rebound.
                renderSelection()

                onCountrySelectedListener?.onCountrySelected()
            }
        }

        override fun bind(data: Region) {
            super.bind(data)

            // Three spaces separate flag and name; a null country prints "null" as the flag.
            binding.country.text = "%s   %s".format(data.country?.flag, data.name)

            renderSelection()
        }

        private fun renderSelection() {
            val backgroundResource =
                if (selectedRegions.map { it.id }.contains(data?.id))
                    R.drawable.wine_type_selected_bg else
                    R.drawable.wine_type_unselected_bg

            binding.root.setBackgroundResource(backgroundResource)
        }
    }

    object RegionComparator: DiffUtil.ItemCallback<Region>() {
        override fun areItemsTheSame(oldItem: Region, newItem: Region): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Region, newItem: Region): Boolean {
            // Contents count as unchanged whenever ids match, so a region whose other fields
            // change is not rebound.
            return areItemsTheSame(oldItem, newItem)
        }
    }

    fun setSelectedRegions(selectedRegions: HashSet<Region>) {
        // Adds to the current selection without clearing it, then rebinds every row so backgrounds
        // match.
        this.selectedRegions.addAll(selectedRegions)
        notifyDataSetChanged()
    }
}
