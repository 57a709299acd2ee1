/*
 * Pages manufacturer search results from a remote service twenty at a time for a Paging 3 pager,
 * and mirrors each page into a local database table. load clears the stored search results when
 * page 0 is requested, then loadPage fetches a page, stamps each item with its absolute position,
 * upserts it and returns it with its neighbouring keys. Exceptions from loadPage become a
 * LoadResult.Error.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Manufacturer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchManufacturersDataSource(
    private val service: ManufacturersService,
    private val searchQuery: String,
    val database: QvinoDatabase,
    private val hasArticle: Boolean?
): PagingSource<Int, Manufacturer>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Manufacturer> {
        // A null key marks the initial load, which is treated as page 0.
        val page = params.key ?: 0
        if (page == 0) {
            // Because this runs outside the try, an exception here propagates instead of becoming
            // LoadResult.Error; later pages add to the stored rows.
            withContext(Dispatchers.IO) { database.manufacturersDAO().clearSearched() }
        }
        return try {
            loadPage(page)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Manufacturer>): Int? {
        // Every refresh restarts at page 0, so the stored search results are cleared again.
        return 0
    }

    private suspend fun loadPage(pageNumber: Int): LoadResult.Page<Int, Manufacturer> {
        val fields = FieldsHelper.getManufacturerWithPointsFields("items").toString()
        val response =
            service.getManufacturers(
                skip = 20 * pageNumber,
                limit = 20,
                q = searchQuery,
                onlyWithArticle = if (hasArticle == true) true else null,
                fields = fields
            )
        val response1 = response.body()?.items?.mapIndexed { index, manufacturer ->
                manufacturer.orderSearched = index + pageNumber * 20
                manufacturer
            }
        val items = response1
        if (items != null) {
            withContext(Dispatchers.IO) { database.manufacturersDAO().upsertSearched(items) }
        }
        return LoadResult.Page(
            items!!,
            if (pageNumber == 0) null else pageNumber - 1,
            if (items.isEmpty()) null else pageNumber + 1,
        )
    }
}
