/*
 * Fills a locally stored, ordered list of grape sorts from a remote service, as a Paging
 * RemoteMediator. Each load picks an offset, fetches a batch, then in one transaction saves the
 * items with their global positions and a page key holding the loaded count and server total.
 * APPEND continues from that key, and REFRESH clears both and restarts at zero.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort

@ExperimentalPagingApi
class GrapeSortsMediator(
    private val service: GrapeSortsService,
    val database: QvinoDatabase,
) : RemoteMediator<Int, GrapeSort>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, GrapeSort>
    ): MediatorResult {
        try {
            // The key is an item offset, not a page number.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 0

                // Items are only ever added after the end, so nothing is loaded before the first
                // one.
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )

                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        database.pageKeyDao().get(PageKey.Type.GRAPE_SORTS_ORDERED.value)
                    }

                    if (remoteKey != null) {
                        // The stored count of loaded items becomes the next offset. For example,
                        // with loaded 80 and totalCount 100, the request starts at 80; once loaded
                        // reaches 100, paging ends.
                        if (remoteKey.loaded < remoteKey.totalCount!!) {
                            remoteKey.loaded
                        } else {
                            return MediatorResult.Success(
                                endOfPaginationReached = true
                            )
                        }
                    } else {
                        // With no key stored yet, appending starts from the beginning.
                        0
                    }
                }
            }

            // Requests 40 items starting at loadKey.
            val response =
                service.getGrapeSorts(
                    loadKey,
                    40,
                    null,
                    FieldsHelper.getRegionFields("items").toString(),
                )
            // A failed HTTP response leaves the database untouched.
            if (!response.isSuccessful) {
                return MediatorResult.Error(Exception("HTTP ${response.code()}"))
            }
            val data = response.body()?.items

            database.withTransaction {
                // On refresh, the old ordering and key are cleared in the same transaction, so the
                // new first batch replaces them entirely.
                if (loadType == LoadType.REFRESH) {
                    database.grapeSortsDao().clearOrder()
                    database.pageKeyDao()
                        .removeKey(PageKey.Type.GRAPE_SORTS_ORDERED.value)
                }
                // For example, loadKey 40 plus 40 received items stores loaded = 80.
                database.pageKeyDao().insert(
                    PageKey(
                        PageKey.Type.GRAPE_SORTS_ORDERED.value,
                        loaded = loadKey + (data?.size ?: 0),
                        totalCount = response.body()?.totalCount
                    )
                )

                // Store the global position of each item so the ordered list can be paged locally
                data?.mapIndexed { index, grapeSort ->
                    grapeSort.order = index + loadKey
                    grapeSort
                }?.let {
                    database.grapeSortsDao().upsertOrdered(it)
                }
            }

            // A missing or empty batch signals the end of the data.
            return MediatorResult.Success(
                endOfPaginationReached = data == null || data.isEmpty()
            )
        } catch (e: Exception) {
            // Any thrown exception is reported as an error result instead of escaping the
            // mediator.
            return MediatorResult.Error(e)
        }
    }
}
