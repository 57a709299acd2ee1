/*
 * Caches transactions from the remote service into the Room database, for Paging, in offset-based
 * batches of 20. A single page-key row of type ALL_USER_POINTS stores how many items are loaded
 * and the server's total count. Append reads that row to compute the next skip. Refresh clears
 * both that row and the stored points.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.TransactionsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Transaction

@ExperimentalPagingApi
class TransactionsMediator(
    private val service: TransactionsService,
    private val database: QvinoDatabase,
    private val searchMap: Map<String, String>
) : RemoteMediator<Int, Transaction>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Transaction>
    ): MediatorResult {


        // Any exception from the network call or the database is returned as MediatorResult.Error
        // instead of propagating.
        return try {
            prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        // REFRESH starts from offset 0 with no key; PREPEND ends at once because data is only ever
        // added forward.
        val currentPage = when (loadType) {
            LoadType.REFRESH -> {
                null
            }
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                database.withTransaction {
                    database.pageKeyDao().get(PageKey.Type.ALL_USER_POINTS.value)
                }
            }
        }

        // Stop once everything the server reported has been loaded
        if (currentPage != null && currentPage.loaded >= currentPage.totalCount!!) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        // The skip value is the loaded count, e.g. 40 loaded items give skip 40.
        val offset = currentPage?.loaded ?: 0
        val fields = FieldsHelper.getAllUserPointsFields("items").toString()
        val response =
            service.getTransactions(
                skip = offset,
                limit = 20,
                searchMap,
                fields
            )
        // A non-successful response returns an error before anything is written.
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        val myData = response.body()?.items

        // Clearing, key update and upsert share one transaction, so the key's count always matches
        // the stored rows.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.transactionsDAO().clearPoints()
                database.pageKeyDao().removeKey(PageKey.Type.ALL_USER_POINTS.value)
            }
            // The loaded count becomes offset plus items received, e.g. 40 + 20 = 60.
            database.pageKeyDao().insert(
                PageKey(
                    PageKey.Type.ALL_USER_POINTS.value,
                    offset + (myData?.size ?: 0), response.body()?.totalCount
                )
            )
            // Each item gets its absolute position in the full list, e.g. 40 to 59.
            myData?.forEachIndexed { index, it ->
                it.orderPoints = index + offset
            }
            myData?.let {
                database.transactionsDAO().upsertPoints(
                    it
                )
            }
        }
        // A null or empty item list ends pagination.
        return MediatorResult.Success(
            endOfPaginationReached = myData.isNullOrEmpty()
        )
    }
}
