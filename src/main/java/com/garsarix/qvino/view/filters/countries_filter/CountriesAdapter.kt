/*
 * Lists countries with name and flag under a search filter, in one of two modes set by
 * selectingCountry: choosing one country, or toggling several into selectedCountries. dataList
 * holds every country and filteredDataList the rows shown. The Filter narrows dataList by name off
 * the main thread, and publishResults applies the result with a DiffUtil diff.
 */
package com.garsarix.qvino.view.filters.countries_filter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.databinding.ItemRegionFilterBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.drawFlag
import com.garsarix.qvino.view.base.BaseListDiffUtilCallback
import com.garsarix.qvino.view.base.BaseViewHolder

import java.util.ArrayList
import java.util.Locale

class CountriesAdapter : RecyclerView.Adapter<CountriesAdapter.CountryViewHolder>(), Filterable {

    /**
     * Receives the clicked country in filter mode, after its selection has been toggled.
     */
    var onCountryFilterSelectedListener: OnCountryFilterSelectedListener? = null
    /**
     * Receives the clicked country when selectingCountry is true; the selection is not changed
     * then.
     */
    var onCountryChosenListener: OnCountryChosenListener? = null
    /**
     * Switches rows between single choice, with the checkbox hidden, and multi-select filtering.
     */
    var selectingCountry: Boolean = false
    var filterListener: FilterListener? = null

    /**
     * Setting the full list reruns the filter with refresh set, so the stored searchString is
     * reused rather than overwritten.
     */
    var dataList: List<Country> = ArrayList()
        set(value) {
            field = value
            createFilter(true).filter(searchString)
        }
    var filteredDataList: List<Country> = ArrayList()
    /**
     * Written from performFiltering, which Filter runs on a worker thread, and read in
     * publishResults on the main thread.
     */
    @Volatile
    var searchString: String? = ""

    /**
     * Filter selection, compared by country id throughout.
     */
    val selectedCountries = ArrayList<Country>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = BaseViewHolder.createView(parent, R.layout.item_region_filter)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(filteredDataList[position])
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    /**
     * Each call makes a filter that records the typed query as searchString.
     */
    override fun getFilter(): Filter = createFilter(false)

    private fun createFilter(refresh: Boolean): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchString = charSequence.toString()
                if (!refresh) this@CountriesAdapter.searchString = searchString
                // An empty query shows every country. Otherwise names are matched
                // case-insensitively as substrings, and countries with a null name never match.
                val filteredDataModelList: List<Country> = if (searchString.isEmpty()) {
                    dataList
                } else {
                    ArrayList<Country>().apply {
                        dataList.forEach {
                            if (it.name?.lowercase()?.contains(searchString.lowercase()) == true) {
                                add(it)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredDataModelList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Drops stale results: after typing "fr" then "fra", the "fr" results arrive while
                // searchString is already "fra" and are ignored.
                if (charSequence.toString() != searchString) return
                val oldFilteredDataList = filteredDataList
                // Diffs the shown rows against the new ones so only changed rows are updated, then
                // swaps the new list in.
                val result = DiffUtil.calculateDiff(
                    BaseListDiffUtilCallback(
                        oldFilteredDataList,
                        filterResults.values as MutableList<Country>
                    )
                )
                result.dispatchUpdatesTo(this@CountriesAdapter)

                filteredDataList = filterResults.values as MutableList<Country>

                // Tells the listener whether no country matched the query.
                filterListener?.onFiltered(filteredDataList.isEmpty())
            }
        }
    }

    /**
     * Adds to the current selection rather than replacing it, then redraws every row.
     */
    fun setSelectedCountries(selectedCountries: ArrayList<Country>) {
        this.selectedCountries.addAll(selectedCountries)
        notifyDataSetChanged()
    }

    inner class CountryViewHolder(view: View) : BaseViewHolder<Country>(view) {

        private val binding = ItemRegionFilterBinding.bind(view)

        /**
         * The mode is read at click time, so changing selectingCountry affects rows that are
         * already bound.
         */
        init {
            binding.root.setOnClickListener {
                if (selectingCountry) {
                    proceedCountryChoice()
                } else {
                    proceedFilterSelection()
                }
            }
        }

        private fun proceedCountryChoice() {
            onCountryChosenListener?.onCountryChosen(data)
        }

        /**
         * Toggles the bound country by id: if it is present, every entry with that id is removed;
         * otherwise the country is added.
         */
        private fun proceedFilterSelection() {
            val selectedCountriesIds = selectedCountries.map { country -> country.id }
            if (selectedCountriesIds.contains(data?.id)) {
                selectedCountries.removeIf { country -> country.id == data?.id }
            } else {
                data?.let { selectedCountries.add(it) }
            }
            renderSelection()
            onCountryFilterSelectedListener?.onCountryFilterSelected(data)
        }

        override fun bind(data: Country) {
            super.bind(data)
            binding.country.text = data.name

            binding.flagContainer.flagIcon.drawFlag(data.iso)

            ViewUtils.goneIf(
                binding.checkboxIcon,
                selectingCountry
            )

            // The checkbox state is only drawn in filter mode, where the checkbox is visible.
            if (!selectingCountry) {
                renderSelection()
            }
        }

        private fun renderSelection() {
            val isSelected = selectedCountries.map { it.id }.contains(data?.id)
            binding.checkboxIcon.setImageResource(if (isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
        }
    }

    interface OnCountryFilterSelectedListener {
        fun onCountryFilterSelected(country: Country?)
    }

    interface OnCountryChosenListener {
        fun onCountryChosen(country: Country?)
    }

    interface FilterListener {
        fun onFiltered(isEmpty: Boolean)
    }
}
