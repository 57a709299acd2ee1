/*
 * Pages grape-sort search results for a query, 40 per request, and stores each page with its
 * search position in the local database. Page 0 clears earlier search rows first, and later pages
 * are added by upsert.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort

class SearchGrapeSortsPagingDataSource(
    private val service: GrapeSortsService,
    private val database: QvinoDatabase,
    private val searchQuery: String?
) : PagingSource<Int, GrapeSort>() {

    /**
     * Always 0, so a refresh starts over at page 0 and clears the stored search rows.
     */
    override fun getRefreshKey(state: PagingState<Int, GrapeSort>) = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GrapeSort> {
            val nextPageNumber = params.key ?: 0

        // This runs outside the try, so an exception while clearing escapes load instead of
        // becoming an error result.
        if (nextPageNumber == 0) {
            database.grapeSortsDao().clearSearch()
        }

        return try {
            // Page n skips 40n items; for example, page 3 starts at item 120.
            val response = service.getGrapeSorts(
                skip = 40 * nextPageNumber,
                limit = 40,
                searchQuery = searchQuery,
                fields = FieldsHelper.getRegionFields("items").toString(),
            )

            // orderSearched is the position across all pages, 40n + index, so the stored rows keep
            // the server's order.
            response.body()?.items?.mapIndexed { index, grapeSort ->
                grapeSort.orderSearched = 40 * nextPageNumber + index
                grapeSort
            }?.let {
                database.grapeSortsDao().upsertSearched(it)
            }

            // An empty page gives no next key and ends paging; a null body makes the !! throw into
            // the catch.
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
