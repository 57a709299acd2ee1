/*
 * Paging RemoteMediator that downloads advertisements from the remote service in pages of 20 and
 * caches them in the Room database. A refresh starts at offset 0 and clears the cached rows and
 * the stored page key. An append resumes from the loaded count saved in the advertisement page
 * key. Prepend never fetches. Each page and its updated key are written in one transaction, with
 * items numbered from the offset so the local list keeps the server's order.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Advertisement

@ExperimentalPagingApi
class AdvertisemetMediator(
    private val service: AdvertisementService,
    val database: QvinoDatabase,
) : RemoteMediator<Int, Advertisement>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Advertisement>
    ): RemoteMediator.MediatorResult {

        // Any exception, including a network failure or a page key whose totalCount is null, is
        // returned as MediatorResult.Error rather than thrown.
        return try {
            prepareData(loadType)
        } catch (ex: Exception) {
            MediatorResult.Error(ex)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {

        val key = when (loadType) {
            // A null key leaves the offset at 0, so a refresh always fetches the first page.
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND ->
                database.withTransaction { database.pageKeyDao().get(PageKey.Type.ADVERTISEMENT.value) }
        }

        var offset = 0

        key?.let {
            // With loaded 40 and totalCount 40, nothing remains, so pagination ends without a
            // request.
            if (it.loaded >= it.totalCount!!)
                return MediatorResult.Success(true)
            offset = it.loaded
        }

        val fieldsString = FieldsHelper.getAdvertisementFields("items").toString()
        val response = service.getAdvertisement(offset, 20, fields = fieldsString)
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }

        val advertisementList = response.body()?.items

        database.withTransaction {
            // The old rows and key are cleared in the same transaction as the insert, so readers
            // never see an empty cache between the two steps.
            if (loadType == LoadType.REFRESH) {
                database.advertisementDao().clearOrdered()
                database.pageKeyDao().removeKey(PageKey.Type.ADVERTISEMENT.value)
            }

            // The key stores offset plus page size. For example, offset 20 with 20 items stores
            // 40, which becomes the next append's offset.
            database.pageKeyDao().insert(
                PageKey(
                    PageKey.Type.ADVERTISEMENT.value,
                    offset + (advertisementList?.size ?: 0),
                    response.body()?.totalCount
                )
            )
            // The item at index 2 of the page at offset 20 gets order 22.
            advertisementList?.forEachIndexed { index, item ->
                item.order = offset + index
            }
            advertisementList?.let {
                database.advertisementDao().upsertOrderedAdvertisement(it)
            }
        }

        // An empty or missing item list ends pagination.
        return MediatorResult.Success(
            endOfPaginationReached = advertisementList
                .isNullOrEmpty()
        )
    }
}
