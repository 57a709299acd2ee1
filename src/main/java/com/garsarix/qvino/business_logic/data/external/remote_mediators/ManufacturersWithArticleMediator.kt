/*
 * Feeds a Paging list of manufacturers that have articles by fetching pages of 20 from the remote
 * service and caching them in the Room database. One page-key row records how many items are
 * loaded and the server's total. Appends read that row, and every fetch rewrites it. A refresh
 * clears the cached rows and the key in the same transaction that stores the first page. Prepends
 * always report the end of pagination.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Manufacturer

@ExperimentalPagingApi
class ManufacturersWithArticleMediator(
    private val service: ManufacturersService,
    private val database: QvinoDatabase,
    private val searchMap: Map<String, String>,
    private val hasArticle: Boolean
) : RemoteMediator<Int, Manufacturer>() {

    /**
     * Any exception from fetching or storing is returned as MediatorResult.Error instead of
     * propagating.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, Manufacturer>): MediatorResult {
        return try {
            return prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        val pageKey = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                database.withTransaction {
                    database.pageKeyDao().get(PageKey.Type.MANUFACTURERS_WITH_ARTICLE.value)
                }
            }
        }
        // Stops without a request once every item is cached, e.g. 40 loaded of 40 total. A stored
        // key whose total is null throws here and comes back as an Error.
        if (pageKey != null && pageKey.loaded >= pageKey.totalCount!!) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        // The offset is the count already stored, and a refresh starts at 0.
        val offset = pageKey?.loaded ?: 0
        val fields = FieldsHelper.getManufacturerWithPointsFields("items").toString()
        // The article filter is only sent when enabled; otherwise the parameter is omitted
        val response = service.getManufacturers(
            offset,
            20,
            search = searchMap,
            onlyWithArticle = if (hasArticle) true else null,
            fields = fields
        )
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        val data = response.body()?.items

        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.manufacturersDAO().clearListWithArticle()
                database.pageKeyDao().removeKey(PageKey.Type.MANUFACTURERS_WITH_ARTICLE.value)
            }
            // The next offset counts this page, e.g. 20 items at offset 20 gives 40.
            val nextKey = (data?.size ?: 0) + offset
            database.pageKeyDao().insert(
                PageKey(
                    PageKey.Type.MANUFACTURERS_WITH_ARTICLE.value,
                    nextKey,
                    response.body()?.totalCount
                )
            )
            // Gives each row its global position so rows sort across pages, e.g. index 3 at offset
            // 40 becomes 43.
            data?.mapIndexed { index, item ->
                item.orderWithArticle = index + offset
                item
            }?.let { database.manufacturersDAO().upsertListWithArticle(it) }
        }

        // An empty or missing page ends pagination.
        return MediatorResult.Success(endOfPaginationReached = data.isNullOrEmpty())
    }
}
