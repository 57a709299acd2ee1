/*
 * Exposes a paged product list that switches between recently viewed products and search results,
 * depending on the current query. setSearchQuery feeds searchQuery, and products reacts through
 * switchMap, so each distinct query replaces the list stream.
 */
package com.garsarix.qvino.view.catalog_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.ProductViewModel
import javax.inject.Inject

class CatalogSearchViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    val productInteractor: ProductInteractor,
    cartInteractor: CartInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productInteractor) {

    private val searchQuery: MutableLiveData<String> = MutableLiveData("")
    /**
     * Mirrors the last posted query and is updated at once, so repeated calls with the same text
     * are ignored even before the LiveData emits.
     */
    var searchQueryString = ""

    init {
        // Both fields already start as "", so this call posts nothing; the LiveData's initial
        // value drives the first emission.
        setSearchQuery("")
    }

    val products: LiveData<PagingData<Product>> = searchQuery.switchMap { searchQuery ->
        if (searchQuery == "") {
            productInteractor.getRecentProducts()
                .map { pagingDataFrom ->
                    pagingDataFrom.map { entity ->
                        Product.toProduct(entity)
                    }
                }
                .map { pagingDataTo ->
                    pagingDataTo.insertSeparators { before, after ->
                        if (before == null && after != null) {
                            Product("RECENT_PRODUCT")
                        } else {
                            null
                        }
                    }
                }
        } else {
            // Only this search stream is cached in viewModelScope; the recent-products branch is
            // not.
            productInteractor.searchProducts(searchQuery)
                .cachedIn(viewModelScope)
        }
    }

    fun setSearchQuery(query: String) {
        if (query != searchQueryString) {
            searchQuery.postValue(query)
            searchQueryString = query
        }
    }

    fun addToRecent(product: Product?) {
        // Does nothing when the product or its id is null.
        product?.id?.let { sharedPrefs.addProductToRecent(it) }
    }
}
