/*
 * Lists areas filtered by a case-insensitive substring of their localized names. Setting dataList
 * reruns the shared Filter with the last search string. performFiltering builds the matching list,
 * and publishResults diffs it against filteredDataList, dispatches the changes, swaps the list in
 * and tells filterListener whether it is empty. Rows are bound only from filteredDataList.
 * Clicking a row passes its Area to onAreaSelectedListener.
 */
package com.garsarix.qvino.view.settings.address

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.ItemAreaBinding
import com.garsarix.qvino.view.base.BaseListDiffUtilCallback
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.base.BaseViewHolder.Companion.createView

class AreasAdapter : RecyclerView.Adapter<AreasAdapter.AreasHolder>(), Filterable {
    var onAreaSelectedListener: OnAreaSelectedListener? = null
    var filterListener: FilterListener? = null
    /**
     * Built on the first getFilter call and cached, so every later call reuses the same Filter.
     */
    private var areasFilter: Filter? = null

    var dataList: MutableList<Area> = ArrayList()
        set(value) {
            field = value
            // Refiltering with the current searchString keeps the visible rows in step with new
            // data. Filter.filter works asynchronously, so filteredDataList changes only when
            // publishResults runs.
            filter.filter(searchString)
        }
    /**
     * Only publishResults replaces this list. With an empty query it becomes the dataList instance
     * itself.
     */
    var filteredDataList: MutableList<Area> = ArrayList()
    /**
     * Holds the last query, already lowercased. The initial empty value shows every area.
     */
    var searchString = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AreasHolder(parent.createView(R.layout.item_area))

    override fun onBindViewHolder(holder: AreasHolder, position: Int) {
        holder.bind(filteredDataList[position])
    }

    override fun getItemCount(): Int = filteredDataList.size

    inner class AreasHolder(view: View) : BaseViewHolder<Area>(view) {
        private val binding: ItemAreaBinding = ItemAreaBinding.bind(view)

        init {
            binding.root.setOnClickListener {
                // Reports the Area this holder was last bound with. The !! throws if the holder
                // holds no data.
                onAreaSelectedListener?.onAreaSelected(data!!)
            }
        }

        override fun bind(data: Area) {
            super.bind(data)

            // The text follows the current app language and is empty for unsupported ones.
            binding.name.text = data.getAreaName()
        }
    }

    override fun getFilter(): Filter {
        return areasFilter ?: object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // The query is lowercased and names are lowercased before contains, so "new"
                // matches "New York". The stored query is reused when dataList is reassigned.
                searchString = charSequence.toString().lowercase()

                val filterResults = FilterResults()
                filterResults.values = performSearch(searchString)

                return filterResults
            }

            fun performSearch(searchQuery: String): MutableList<Area> {
                if (searchQuery.isEmpty()) {
                    // An empty query returns dataList itself, not a copy.
                    return dataList
                } else {
                    val searchResults = dataList.filter {
                        it.getAreaName().lowercase().contains(searchQuery)
                    }
                    return searchResults as MutableList<Area>
                }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The diff is computed against the old filteredDataList before it is replaced, so
                // the dispatched changes describe the move from old rows to new ones.
                val diffResult =
                    DiffUtil.calculateDiff(
                        BaseListDiffUtilCallback(
                            filteredDataList,
                            filterResults.values as MutableList<Area>
                        )
                    )
                diffResult.dispatchUpdatesTo(this@AreasAdapter)
                filteredDataList = filterResults.values as MutableList<Area>
                // Passes true when nothing matches, for example a search for "zzz".
                filterListener?.onFiltered(filteredDataList.isEmpty())
            }
        }.also { areasFilter = it }
    }

    fun interface OnAreaSelectedListener {
        fun onAreaSelected(area: Area)
    }

    fun interface FilterListener {
        fun onFiltered(isEmpty: Boolean)
    }

}
