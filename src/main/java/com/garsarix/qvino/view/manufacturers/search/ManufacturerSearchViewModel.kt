/*
 * Backs the manufacturer search screen with a paged list driven by a query string. Each new value
 * of the private query LiveData makes the switchMap drop the previous paging stream and start
 * another. An empty query shows recent manufacturers under a header, and any other query runs a
 * search filtered by hasArticle.
 */
package com.garsarix.qvino.view.manufacturers.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class ManufacturerSearchViewModel @Inject constructor(sharedPrefs: SharedPrefs,
                                                      val interactor: ManufacturersInteractor)
    :
        BaseViewModel(sharedPrefs) {

    /**
     * Read only when a non-empty query is switched in, so changing it affects the next search, not
     * the list already shown.
     */
    var hasArticle: Boolean? = null
    var searchQueryString: String = ""

    private val manufacturers: LiveData<PagingData<Manufacturer>>

    private val _searchQuery = MutableLiveData("")

    init {
        // The guard field and the LiveData both already hold an empty string, so this posts
        // nothing; the initial value alone starts the recent list.
        setSearchQuery("")
        manufacturers = _searchQuery.switchMap {
            if (it == "") {
                interactor.getRecentManufacturers()
                        .map {
                            it.map { entity ->
                                Manufacturer.toManufacturer(entity)
                            }
                        }
                        .map { pagingData ->
                            // "RECENT" header item placed before the first recent manufacturer
                            pagingData.insertSeparators { before: Manufacturer?, after: Manufacturer? ->
                                if (before == null && after != null) {
                                    // Before is null only at the start of the list, so the header
                                    // appears once; an empty recent list gets no header because
                                    // after is null too.
                                    Manufacturer("RECENT")
                                } else {
                                    null
                                }
                            }
                        }
                        .cachedIn(viewModelScope)
            } else {
                interactor.searchManufacturers(it, hasArticle)
                        .cachedIn(viewModelScope)

            }
        }
    }

    fun setSearchQuery(query: String) {
        // The guard field changes at once while postValue delivers later, so identical
        // back-to-back queries post only once.
        if (query != searchQueryString) {
            _searchQuery.postValue(query)
            searchQueryString = query
        }
    }


    fun getManufacturers(): LiveData<PagingData<Manufacturer>> {
        return manufacturers
    }


    fun addToRecent(manufacturer: Manufacturer?) {
        // A null manufacturer or a missing id is ignored.
        manufacturer?.id?.let {sharedPrefs.addManufacturerToRecent(it) }
    }
}
