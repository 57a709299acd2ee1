/*
 * Shows phone codes in a RecyclerView and filters them by country name in the current locale.
 * Filtering follows the Android Filter flow: performFiltering builds the matching list off the
 * main thread, and publishResults applies it with a DiffUtil diff. searchString holds the latest
 * user query, so replacing dataList re-runs that query and late results for an older query are
 * dropped. Row clicks pass the bound PhoneCode to the click listener.
 */
package com.garsarix.qvino.view.sign_in.phone_codes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode
import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.databinding.ItemPhoneCodeBinding
import com.garsarix.qvino.view.base.BaseListDiffUtilCallback
import com.garsarix.qvino.view.base.BaseViewHolder

class PhoneCodesAdapter(
    val requireContext: () -> Context,
    val phoneCodeClickListener: OnPhoneCodeClickListener
) : RecyclerView.Adapter<PhoneCodesAdapter.PhoneCodeViewHolder>(),
    Filterable {

    var filterListener: FilterListener? = null

    /**
     * Each new list is filtered again with the current query, so an active search stays applied
     * after the data changes.
     */
    var dataList: List<PhoneCode> = mutableListOf()
        set(value) {
            field = value
            createFilter(true).filter(searchString)
        }

    var filteredDataList: List<PhoneCode> = mutableListOf()

    /**
     * Volatile because performFiltering writes this on the Filter worker thread, while
     * publishResults reads it on the main thread.
     */
    @Volatile
    var searchString: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneCodeViewHolder {
        return PhoneCodeViewHolder(BaseViewHolder.createView(parent, R.layout.item_phone_code))
    }

    override fun onBindViewHolder(holder: PhoneCodeViewHolder, position: Int) {
        return holder.bind(filteredDataList[position])
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun getFilter(): Filter = createFilter(false)

    /**
     * refresh is true only for the data-change refilter, which must keep the current query and not
     * replace it.
     */
    private fun createFilter(refresh: Boolean): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                val charString = charSequence.toString()
                if (!refresh) searchString = charString

                // An empty query returns dataList itself, not a copy.
                val filteredList: List<PhoneCode> = if (charString.isEmpty()) {
                    dataList
                } else {
                    val list = mutableListOf<PhoneCode>()

                    // Matching is a case-insensitive substring test; for example, "ger" matches
                    // "Germany". An entry whose country or localized name is null never matches a
                    // non-empty query.
                    dataList.forEach { code ->
                        code.country?.name?.getValue(LangMap.getLocale(requireContext.invoke()))
                            ?.lowercase()
                            ?.let {
                                if (it.contains(charString.lowercase())) {
                                    list.add(code)
                                }
                            }
                    }

                    list
                }

                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Drops stale results: if "ge" finishes after the user has typed "ger", its list
                // is ignored.
                if (charSequence.toString() != searchString) return
                DiffUtil.calculateDiff(
                    BaseListDiffUtilCallback(
                        filteredDataList,
                        filterResults.values as MutableList<PhoneCode>
                    )
                )
                    .dispatchUpdatesTo(this@PhoneCodesAdapter)
                filteredDataList = filterResults.values as MutableList<PhoneCode>
                // Passes true when no entry matched, for example so the screen can show an empty
                // state.
                filterListener?.onFiltered(filteredDataList.isEmpty())
            }
        }
    }

    inner class PhoneCodeViewHolder(view: View) : BaseViewHolder<PhoneCode>(view) {

        private val binding = ItemPhoneCodeBinding.bind(view)

        init {
            // data is the item last set by bind, so a click reports the PhoneCode currently shown
            // in this row.
            binding.root.setOnClickListener {
                phoneCodeClickListener.onPhoneCodeClicked(data)
            }
        }

        override fun bind(data: PhoneCode) {
            super.bind(data)
            binding.flag.text = data.country?.flag
            binding.country.text = data.country?.name?.getValue(LangMap.getLocale(context))
        }

    }

    /**
     * fun interfaces let callers pass a lambda.
     */
    fun interface OnPhoneCodeClickListener {
        fun onPhoneCodeClicked(phoneCode: PhoneCode?)
    }

    fun interface FilterListener {
        fun onFiltered(isEmpty: Boolean)
    }

}
