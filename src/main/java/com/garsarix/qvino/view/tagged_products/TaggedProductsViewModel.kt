/*
 * Provides a paged, cached stream of products for one search tag, on top of the shared product
 * view model. The caller must assign searchTag before calling initViewModel, because building the
 * stream reads it. initViewModel builds productData only on its first call, so later calls keep
 * the same stream.
 */
package com.garsarix.qvino.view.tagged_products

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.requests.ProductsSearchTag
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.ProductViewModel

import javax.inject.Inject

class TaggedProductsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productsInteractor: ProductInteractor,
    cartInteractor: CartInteractor,
) : ProductViewModel(
    sharedPrefs,
    cartInteractor,
    productsInteractor
) {

    /**
     * Set after the first load so repeated initViewModel calls do not replace productData.
     */
    private var initialized = false

    lateinit var searchTag : ProductsSearchTag
    lateinit var productData : LiveData<PagingData<Product>>

    fun initViewModel() {
        if (!initialized) {
            startLoadingProducts()
            initialized = true
        }
    }

    fun startLoadingProducts() {
        // cachedIn ties the loaded pages to viewModelScope, so collectors that return while the
        // view model lives get the cached pages instead of a fresh load.
        productData = productsInteractor.loadTaggedProducts(searchTag).cachedIn(viewModelScope)
    }

}
