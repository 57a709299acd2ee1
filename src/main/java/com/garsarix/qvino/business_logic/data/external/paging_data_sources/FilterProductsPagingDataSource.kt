/*
 * Loads filtered product listings for Paging, 20 products per page, and copies each page into the
 * local database. load turns the page key into a skip offset and calls the product service with
 * the filter values held by the class. It then stamps each product with its absolute position,
 * upserts the page and returns it with the neighbouring keys. Loading page 0 first clears the
 * stored ordering, so a refresh rebuilds the cached list from scratch.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Product

/**
 * The filters are fixed at construction, so a new set of filters needs a new instance; regionIds
 * defaults to null, which sends no region entry.
 */
class FilterProductsPagingDataSource(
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
    private val value: String?,
    private val searchRegionIds: String?,
    private val hasVideo: Int?,
    private val hasExpertReview: Int?,
    private val recommendedYear: String?,
    private val potential: String?,
    private val sweetness: String?,
    private val regionIds: String? = null,
) : PagingSource<Int, Product>() {

    /**
     * Always 0, so any refresh reloads from the first page, and that also clears the stored order.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>) = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return try {
            val nextPageNumber = params.key ?: 0

            if (nextPageNumber == 0) {
                database.productDao().clearOrder()
            }


            // Page n asks for items 20n to 20n+19. A null sort falls back to price.value, and
            // regionIds is sent only as a search[regionId] map entry when it is set.
            val response = service.getProducts(
                skip = 20 * nextPageNumber,
                limit = 20,
                sort ?: "price.value",
                null,
                alcoholLevel,
                awardYear,
                searchGastronomies,
                searchGrapeSortIds,
                searchHasDiscount,
                searchHasPoints,
                isAvailableForSale,
                searchVintage,
                searchType,
                value,
                searchRegionIds,
                FieldsHelper.getProductListFields("items").toString(),
                regionIds?.let { mapOf("search[regionId]" to it) } ?: emptyMap(),
                searchHasVideo = hasVideo,
                searchHasExpertReview = hasExpertReview,
                searchRecommendedYear = recommendedYear,
                searchPotential = potential,
                searchSweetness = sweetness
            )

            // order is the index across all pages, so the stored rows sort in fetch order; for
            // example, the fourth item of page 2 gets 20*2+3 = 43.
            response.body()?.items?.mapIndexed { index, product ->
                product.order = 20 * nextPageNumber + index
                product
            }?.let { items ->
                database.productDao().upsertFiltered(items)
            }

            // A null body makes the !! throw, and the catch turns that into an error result; an
            // empty page gives no next key, which ends paging.
            LoadResult.Page(
                data = response.body()?.items!!,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (response.body()?.items!!.isNotEmpty()) nextPageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
