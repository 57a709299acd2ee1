/*
 * Loads products that carry one search tag from the service, 20 per page and sorted by SORT_VALUE,
 * and upserts each page into the database's tagged store. load turns any exception from loadPage
 * into an error result. Unlike a filtered selection, this store is never cleared and no order
 * index is set.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.requests.ProductsSearchTag
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Product

/**
 * This sort key is sent with every page request.
 */
private const val SORT_VALUE = "-qvinoRating"

class TaggedProductsPagingDataSource(
    private val service: ProductService,
    private val database: QvinoDatabase,
    private val searchTag: ProductsSearchTag
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return try {
            loadPage(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Product> {
        val page = params.key ?: 0
        // The tag becomes a one-entry map from its search parameter name to its value.
        val searchTagFilter = mapOf(searchTag.searchParam to searchTag.value)
        val fields = FieldsHelper.getProductListFields("items").toString()
        val response = service.getTaggedProducts(
            skip = page * 20,
            limit = 20,
            sort = SORT_VALUE,
            search = searchTagFilter,
            fields = fields
        )
        val responseItems = response.body()?.items
        responseItems?.let {
            database.productDao().upsertTagged(it)
        }
        // Page 0 has no previous key, and an empty response ends paging. A null body or null items
        // makes the !! throw, which load reports as an Error.
        return LoadResult.Page(
            data = responseItems!!,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (responseItems.isEmpty()) null else page + 1
        )
    }

    /**
     * Refresh always restarts from page 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        return 0
    }
}
