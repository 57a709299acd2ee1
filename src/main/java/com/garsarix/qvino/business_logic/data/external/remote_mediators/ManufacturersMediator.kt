/*
 * Fills a Paging list of manufacturers by fetching pages of 20 from the remote service into the
 * Room database, from which the list is then read. Progress lives in one stored page key holding
 * how many rows have been loaded and the server's total. Append reads that key to get the next
 * offset, while refresh starts at zero and drops the stored rows and key. Each page and its
 * updated key are written in one transaction.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.responses.ManufacturersResponseModel
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Manufacturer

@ExperimentalPagingApi
class ManufacturersMediator(
    private val service: ManufacturersService,
    val database: QvinoDatabase,
    private val searchMap: Map<String, String>,
    private val hasArticle: Boolean
) : RemoteMediator<Int, Manufacturer>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Manufacturer>
    ): MediatorResult {
        return try {
            // Any exception from the network call or the database is returned as an error result
            // instead of being thrown.
            return prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        val loadKey: PageKey? = when (loadType) {
            LoadType.REFRESH -> {
                null
            }
            // Rows are only ever added at the end, so there is never anything to load before the
            // first page.
            LoadType.PREPEND -> {
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                database.withTransaction {
                    database.pageKeyDao().get(PageKey.Type.MANUFACTURERS.value)
                }
            }
        }

        // Stops once the stored count reaches the total, e.g. with a total of 45, pages of 20, 20
        // and 5 give 45 loaded.
        if (loadKey != null && loadKey.loaded >= loadKey.totalCount!!) {
            return MediatorResult.Success(true)
        }

        val loadOffset = loadKey?.loaded ?: 0
        val fieldsString = FieldsHelper.getManufacturerWithPointsFields(
            ManufacturersResponseModel::items.name
        ).toString()

        val response = service.getManufacturers(
            skip = loadOffset,
            limit = 20,
            fields = fieldsString,
            search = searchMap,
            onlyWithArticle = hasArticle
        )
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        val manufacturers = response.body()?.items

        database.withTransaction {
            // The first page of a refresh replaces the old rows and key in the same transaction
            // that stores it.
            if (loadType == LoadType.REFRESH) {
                database.manufacturersDAO().clearOrdered()
                database.pageKeyDao().removeKey(PageKey.Type.MANUFACTURERS.value)
            }
            database.pageKeyDao().insert(
                PageKey(
                    type = PageKey.Type.MANUFACTURERS.value,
                    loaded = loadOffset + (manufacturers?.size ?: 0),
                    totalCount = response.body()?.totalCount
                )
            )
            // Orders continue from the offset, so a page at offset 40 gets orders 40 to 59 and
            // keeps the server's sequence.
            manufacturers?.mapIndexed { index, value ->
                value.order = loadOffset + index
                value
            }?.let {
                database.manufacturersDAO().upsertOrdered(it)
            }
        }

        // A missing or empty page marks the end of the data.
        return MediatorResult.Success(manufacturers.isNullOrEmpty())
    }
}
