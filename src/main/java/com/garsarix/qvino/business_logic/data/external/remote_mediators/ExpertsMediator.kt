/*
 * Fills the local Room database with pages of expert users fetched from ExpertsService, so Paging
 * 3 can show them from the database. A PageKey row under the experts type records how many experts
 * are stored and the server's total count. Each load reads that key to choose where the next
 * request starts, then writes the new users and the updated key together.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ExpertsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey.Type
import com.garsarix.qvino.business_logic.data.models.User

@ExperimentalPagingApi
class ExpertsMediator (
    private val service: ExpertsService,
    val database: QvinoDatabase
): RemoteMediator<Int, User>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, User>): MediatorResult {

        // Any exception thrown while fetching or storing, including a network or database failure,
        // is returned as MediatorResult.Error rather than thrown.
        return try {
            prepareData(loadType)
        } catch (exception: Exception) {
            MediatorResult.Error(exception)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        // Loads only grow the list at its end, so a prepend ends at once and a refresh starts
        // again from zero.
        val page = when (loadType) {
            LoadType.REFRESH -> 0
            LoadType.PREPEND -> return MediatorResult.Success(
                endOfPaginationReached = true
            )
            LoadType.APPEND -> {
                val pages = database.withTransaction { database.pageKeyDao().get(Type.EXPERTS.value) }
                // Stops once the stored count reaches the server total, e.g. 40 loaded of 40.
                if (pages != null && pages.loaded >= pages.totalCount!!)
                    return MediatorResult.Success(endOfPaginationReached = true)
                pages?.loaded ?: 0
            }
        }

        val expertFields = FieldsHelper.getExpertInfoFields("items").toString()

        val response = service.getExperts(page, 20, expertFields)
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        val data = response.body()?.items

        // Clearing, the new key and the new rows commit together, so the key always matches the
        // stored experts.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.usersDao().clearExperts()
                database.pageKeyDao().removeKey(Type.EXPERTS.value)
            }

            // Example: page 20 with 20 items stores loaded 40, and the users get orderExperts 20
            // to 39.
            database.pageKeyDao().insert(PageKey(Type.EXPERTS.value, page + (data?.size ?: 0), response.body()?.totalCount))
            data?.mapIndexed { index, user ->
                user.orderExperts = page + index
                user
            }?.let { database.usersDao().upsertExpertsList(it) }
        }

        // A missing or empty item list ends pagination.
        return MediatorResult.Success(endOfPaginationReached = data.isNullOrEmpty())
    }
}
