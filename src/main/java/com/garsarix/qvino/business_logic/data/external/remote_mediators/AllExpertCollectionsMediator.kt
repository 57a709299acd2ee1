/*
 * Loads one expert's product collections from the remote service in pages of 20, newest first, and
 * caches them in the Room database for Paging. A stored PageKey records how many items have been
 * loaded and the server's total count. APPEND resumes from that count, while REFRESH starts at
 * zero and replaces the cached list and its key.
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
class AllExpertCollectionsMediator(
    private val service: CollectionsService,
    val database: QvinoDatabase,
    val expertId: String,
    private val searchTag: CollectionsSearchTag
) : RemoteMediator<Int, ProductCollection>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductCollection>
    ): MediatorResult {
        // Any thrown exception becomes an Error result instead of propagating out of the mediator.
        return try {
            prepareData(loadType)
        } catch (exception: Exception) {
            MediatorResult.Error(exception)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        // One key per expert, so one expert's list never appends from another's offset.
        val pageKeyId = String.format("%s.%s", PageKey.Type.ALL_EXPERT_COLLECTIONS.value, expertId)
        val pageKey = when (loadType) {
            LoadType.REFRESH -> null
            // Prepend ends at once and reports the end reached, so the list only grows at its
            // tail.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                database.withTransaction {
                    database.pageKeyDao().get(pageKeyId)
                }
            }
        }

        // Paging stops once the loaded count reaches the server total, for example 40 loaded of
        // 40.
        if (pageKey != null && pageKey.loaded >= pageKey.totalCount!!) {
            return MediatorResult.Success(true)
        }

        // REFRESH, or an APPEND with no stored key, fetches from offset 0.
        val offset = pageKey?.loaded ?: 0
        val response = service.getCollections(
            offset, 20,
            "-createDate",
            hashMapOf(searchTag.searchParam to searchTag.stringValue),
            fields = FieldsHelper.getCollectionsListFields("items")
                .toString()
        )
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        val items = response.body()?.items
        // Clearing, key writing and upserting share one transaction, so readers see either the old
        // list or the new one.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.productCollectionDAO().clearExpertListedCollections(expertId)
                database.pageKeyDao().removeKey(pageKeyId)
            }
            val key = database.pageKeyDao()
            key.insert(
                PageKey(
                    pageKeyId,
                    offset + (items?.size ?: 0),
                    response.body()?.totalCount
                )
            )
            if (items != null) {
                database.productCollectionDAO().upsertExpertListedCollections(items.mapIndexed { index, item ->
                    item.orderByExpertListed = offset + index
                    item
                })
            }
        }
        // An empty page or a missing body ends pagination.
        return MediatorResult.Success(items.isNullOrEmpty())
    }
}
