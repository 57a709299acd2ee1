/*
 * Pages advertisements from a remote service in blocks of 20 and mirrors each page into the local
 * database with a global order index. A load for page 0 first clears the ordered advertisement
 * rows, so a refresh rebuilds the cached order from scratch, while later pages are upserted. Page
 * keys are zero-based page numbers.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Advertisement

class AdvertisementDataSource(
    private val service: AdvertisementService,
    private val database: QvinoDatabase
) : PagingSource<Int, Advertisement>() {
    /**
     * A refresh always restarts at page 0, which also triggers the cache clear in load.
     */
    override fun getRefreshKey(state: PagingState<Int, Advertisement>): Int = 0

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Advertisement> {
        val currentPageNumber = params.key ?: 0

        return try {
            if (currentPageNumber == 0) {
                database.advertisementDao().clearOrdered()
            }

            // The skip value converts the page number to an item offset, so page 3 skips 60 items.
            val response = service.getAdvertisement(
                skip = currentPageNumber * 20,
                limit = 20,
                fields = FieldsHelper.getAdvertisementFields(parentName = "items").toString()
            )
            val items = response.body()?.items
                ?.mapIndexed { index, advertisement ->
                    advertisement.order = currentPageNumber * 20 + index
                    advertisement
                }

            if (items != null) {
                database.advertisementDao().upsertOrderedAdvertisement(items)
            }

            // A missing body or item list makes the non-null assertion throw, and that ends in the
            // error result below.
            LoadResult.Page(
                data = items!!,
                prevKey = if (currentPageNumber == 0) null else currentPageNumber - 1,
                nextKey = if (items.isEmpty()) null else currentPageNumber + 1
            )
        } catch (e: Exception) {
            // Any failure, from the clear, the request or the database write, becomes an error
            // page rather than propagating.
            LoadResult.Error(e)
        }
    }

}
