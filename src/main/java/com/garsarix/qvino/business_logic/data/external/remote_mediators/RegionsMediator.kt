/*
 * Fills the local Room database with regions fetched page by page from a remote service for
 * Paging. Each load picks an offset, requests 20 items, then in one transaction saves the new page
 * key and inserts the page. A refresh first calls clearOrder and removes the saved key, so paging
 * restarts from offset 0.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.RegionsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Region

@ExperimentalPagingApi
class RegionsMediator(
    private val service: RegionsService,
    val database: QvinoDatabase
) : RemoteMediator<Int, Region>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Region>): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 0
                // Pages only grow forward from offset 0, so a prepend reports the end at once
                // without a request.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val key = database.withTransaction {
                        database.pageKeyDao().get(PageKey.Type.REGIONS.value)
                    }
                    // The saved key counts the items loaded so far, and once it reaches the
                    // server's total, append stops without a request.
                    if (key != null && key.loaded >= key.totalCount!!){
                        return MediatorResult.Success(true)
                    }
                    // With no saved key, append starts at offset 0.
                    key?.loaded ?: 0
                }
            }

            val response = service.getRegions(loadKey, 20, FieldsHelper.getRegionFields("items").toString())
            if (!response.isSuccessful) {
                return MediatorResult.Error(Exception("HTTP ${response.code()}"))
            }

            // A missing body and an empty item list both count as the end of pagination.
            val endOfPaginationReached = response.body()?.items?.isEmpty() ?: true

            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.regionsDao().clearOrder()
                    database.pageKeyDao().removeKey(PageKey.Type.REGIONS.value)
                }
                // The next offset is this offset plus the items received, so offset 40 with 20
                // items saves 60, which the next append requests.
                database.pageKeyDao().insert(PageKey(PageKey.Type.REGIONS.value, loadKey + (response.body()?.items?.size ?: 0), response.body()?.totalCount))
                response.body()?.items?.let {
                    // Order continues from the offset this page was requested at
                    it.forEachIndexed { index, region -> region.order = index + loadKey }
                    database.regionsDao().insertAll(it)
                }
            }

            return MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            // Any thrown exception, including database failures, is returned as an error result
            // instead of propagating.
            MediatorResult.Error(e)
        }
    }
}
