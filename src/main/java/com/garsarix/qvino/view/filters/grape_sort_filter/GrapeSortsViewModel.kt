/*
 * Supplies the paged grape sort list and swaps its source whenever the search text changes. search
 * stores the raw text and posts the query, or null when it is empty, to a private LiveData.
 * grapeSorts switchMaps that value to the full list for null or empty and to search results
 * otherwise, each cached in viewModelScope.
 */
package com.garsarix.qvino.view.filters.grape_sort_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.GrapeSortsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class GrapeSortsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    val grapeSortsInteractor: GrapeSortsInteractor,
) : BaseViewModel(sharedPrefs) {

    private var search: MutableLiveData<String> = MutableLiveData()

    /**
     * Updated at once on every call, whereas the LiveData value arrives only when the posted
     * update is delivered.
     */
    var searchQueryString = ""

    val grapeSorts: LiveData<PagingData<GrapeSort>>

    init {
        search("")
        grapeSorts = search.switchMap { searchQuery ->
            if (searchQuery.isNullOrEmpty()) {
                grapeSortsInteractor.getGrapeSorts().cachedIn(viewModelScope)
            } else {
                grapeSortsInteractor.searchGrapeSorts(searchQuery).cachedIn(viewModelScope)
            }
        }
    }

    fun search(searchQuery: String) {
        searchQueryString = searchQuery
        // postValue delivers later on the main thread and keeps only the latest of rapid calls, so
        // queries in between may never load.
        search.postValue(if (searchQuery == "") null else searchQuery)
    }
}
