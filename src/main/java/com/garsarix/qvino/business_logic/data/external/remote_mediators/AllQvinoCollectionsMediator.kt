/*
 * Pages product collections from the remote collections service into the local Room database for a
 * Paging pager, tracking progress in a single page key record. REFRESH fetches from offset zero
 * and, in the same transaction as the new write, clears the stored listed collections and their
 * key. APPEND resumes from the loaded count saved in that key, and PREPEND never fetches. Each
 * batch gets order values that continue from its offset, so rows stay sorted across pages.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.requests.CollectionsSearchTag
import com.garsarix.qvino.business_logic.data.external.services.CollectionsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.ProductCollection

@ExperimentalPagingApi
class AllQvinoCollectionsMediator(
    private val service: CollectionsService,
    private val database: QvinoDatabase,
    private val searchTag: CollectionsSearchTag
) : RemoteMediator<Int, ProductCollection>() {

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, ProductCollection>
    ): MediatorResult {
        // Any exception from the fetch, the parsing or the database write is returned as
        // MediatorResult.Error instead of escaping to the pager.
        return try {
            prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        val pageKey = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.withTransaction {
                database.pageKeyDao().get(PageKey.Type.ALL_QVINO_COLLECTIONS.value)
            }
        }

        // Pagination ends once the stored loaded count reaches the server's total; for example,
        // loaded 40 with totalCount 40 stops here.
        if (pageKey != null && pageKey.loaded >= pageKey.totalCount!!)
            return MediatorResult.Success(endOfPaginationReached = true)

        // With no key, as on REFRESH or a first APPEND, the fetch starts at offset 0.
        val offset = pageKey?.loaded ?: 0

        val limit = 20
        val fields = FieldsHelper.getCollectionsListFields("items").toString()
        val response = service.getCollections(offset, limit, sort = "-createDate", fields = fields, booleanSearchMap = hashMapOf(searchTag.searchParam to searchTag.booleanValue))
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        // A successful response with no body yields null data, which skips the upsert and ends
        // pagination below.
        val data = response.body()?.items

        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.productCollectionDAO().clearQvinoListedCollections()
                database.pageKeyDao().removeKey(PageKey.Type.ALL_QVINO_COLLECTIONS.value)
            }
            // The new loaded count is offset plus batch size, so a page at offset 20 that returns
            // 20 items stores 40.
            database.pageKeyDao().insert(PageKey(PageKey.Type.ALL_QVINO_COLLECTIONS.value, offset + (data?.size ?: 0), response.body()?.totalCount))

            //Set orders for collections
            data?.let { collections ->
                val ordered = collections.mapIndexed { index, collection ->
                    collection.orderByQvinoListed = index + offset
                    collection
                }
                database.productCollectionDAO().upsertQvinoListedCollections(ordered)
            }
        }
        //check end of pagination complete
        val endOfPaginationReached = data == null || data.isEmpty()
        return MediatorResult.Success(endOfPaginationReached)
    }
}
