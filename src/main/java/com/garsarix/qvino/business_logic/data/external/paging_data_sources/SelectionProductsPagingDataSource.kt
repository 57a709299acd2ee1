/*
 * Loads products that match a set of filters from the product service, 20 per page, and copies
 * each page into the local database's selection store. load wraps loadPage so that any exception
 * becomes an error result for the paging library instead of escaping. Keys are page numbers
 * counted from 0. Page 0 first empties the stored selection, so the cache holds only the current
 * filter's results. Each product gets an absolute order index so stored rows can be read back in
 * page order.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Product

class SelectionProductsPagingDataSource(
    private val service: ProductService,
    private val database: QvinoDatabase,
    private val sort: String?,
    private val alcoholLevel: String?,
    private val awardYear: String?,
    private val searchGastronomies: String?,
    private val searchGrapeSortIds: String?,
    private val searchHasDiscount: Int?,
    private val searchHasPoints: Int?,
    private val isAvailableForSale: Int?,
    private val searchVintage: String?,
    private val searchType: String?,
    private val currency: String?,
    private val value: String?,
    private val searchRegionIds: String?,
    private val wineSelectionResultMap: Map<String, String>?,
    private val searchHasVideo: Int?,
    private val searchHasExpertReview: Int?,
    private val recommendedYear: String?,
    private val potential: String?
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return try {
            loadPage(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Product> {
        // A null key means the initial load, which starts at page 0.
        val page = params.key ?: 0
        if (page == 0) {
            database.productDao().clearProductsFromSelection()
        }
        val fields = FieldsHelper.getProductListFields("items").toString()
        // skip is page times 20, so page 3 asks for items 60 to 79. A missing sort falls back to
        // "price.value", and a missing filter map is sent as an empty map.
        val response = service.getProducts(
            skip = page * 20,
            limit = 20,
            sort = sort ?: "price.value",
            null,
            alcoholLevel = alcoholLevel,
            awardYear = awardYear,
            searchGastronomies = searchGastronomies,
            searchGrapeSortIds = searchGrapeSortIds,
            searchHasDiscount = searchHasDiscount,
            searchHasPoints = searchHasPoints,
            isAvailableForSale = isAvailableForSale,
            searchVintage = searchVintage,
            searchType = searchType,
            value = value,
            searchCountryIds = searchRegionIds,
            fields = fields,
            initialFiltersMap = wineSelectionResultMap ?: emptyMap(),
            searchHasVideo = searchHasVideo,
            searchHasExpertReview = searchHasExpertReview,
            searchRecommendedYear = recommendedYear,
            searchPotential = potential
        )
        // For example, the item at index 5 of page 2 gets orderSelection 45.
        val responseItems = response.body()?.items
        // Store the absolute position of each product across pages
        responseItems?.forEachIndexed { index, product ->
            product.orderSelection = page * 20 + index
        }
        responseItems?.let {
            database.productDao().upsertProductsFromSelection(it)
        }
        // prevKey is null on page 0, which stops loading backwards. Only an empty page ends
        // forward paging, so a short last page still causes one more request. If the body or its
        // items are null, the !! throws and load returns an Error.
        return LoadResult.Page(
            data = responseItems!!,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (responseItems.isEmpty()) null else page + 1
        )
    }

    /**
     * The paging state is ignored, so every refresh restarts at page 0, which also clears the
     * stored selection.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        return 0
    }
}
