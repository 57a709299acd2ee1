/*
 * Pages bonus products from the advertisement service 20 at a time, passing a fixed stock-count
 * filter, and caches each page locally with its position. Loading page 0 empties the ordered
 * bonus-product rows before fetching, so each refresh replaces the cached list instead of merging
 * with stale order values. Keys count pages from zero, and paging stops when the server returns an
 * empty page.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.BonusProduct

class BonusProductDataSource(
    private val service: AdvertisementService,
    private val database: QvinoDatabase
) : PagingSource<Int, BonusProduct>() {
    /**
     * Every refresh starts over at page 0, so the cached ordering is cleared and rebuilt from the
     * first page.
     */
    override fun getRefreshKey(state: PagingState<Int, BonusProduct>): Int = 0

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BonusProduct> {
        val currentPageNumber = params.key ?: 0

        return try {
            if (currentPageNumber == 0) {
                // This clear happens before the network call, so if that call fails the cached
                // list stays empty.
                database.bonusProductDao().clearOrdered()
            }

            val response = service.getBonusProducts(
                skip = currentPageNumber * 20,
                limit = 20,
                searchStockCount = "1-",
                fields = FieldsHelper.getBonusProductFields(parentName = "items").toString()
            )
            val items = response.body()?.items
                ?.mapIndexed { index, bonusProduct ->
                    bonusProduct.order = currentPageNumber * 20 + index
                    bonusProduct
                }

            if (items != null) {
                database.bonusProductDao().upsertOrdered(items)
            }

            // A null body or null items list causes the non-null assertion to throw, which is
            // caught and reported as an error.
            LoadResult.Page(
                data = items!!,
                prevKey = if (currentPageNumber == 0) null else currentPageNumber - 1,
                nextKey = if (items.isEmpty()) null else currentPageNumber + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
