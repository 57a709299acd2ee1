/*
 * Fills the Room database with bonus products fetched page by page from AdvertisementService,
 * serving as the Paging RemoteMediator for that list. A PageKey row of type BONUS_PRODUCT stores
 * how many items are loaded and the server's total, and each APPEND resumes from that count.
 * REFRESH clears the products and key before writing the first page, and PREPEND never fetches.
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
import com.garsarix.qvino.business_logic.data.models.BonusProduct

@ExperimentalPagingApi
class BonusProductMediator(
    private val service: AdvertisementService,
    private val database: QvinoDatabase,
) : RemoteMediator<Int, BonusProduct>() {
    /**
     * Exceptions from network or database calls are returned as MediatorResult.Error instead of
     * propagating.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, BonusProduct>) =
        try {
            prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        val pageKey = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND ->
                return MediatorResult.Success(endOfPaginationReached = true)
            // With no stored key, pageKey is null and the fetch starts at offset 0.
            LoadType.APPEND ->
                database.withTransaction {
                    database.pageKeyDao().get(PageKey.Type.BONUS_PRODUCT.value)
                }
        }
        if (pageKey != null) {
            // Everything the server reported has already been loaded
            if (pageKey.loaded >= pageKey.totalCount!!)
                return MediatorResult.Success(endOfPaginationReached = true)
        }
        // With loaded=40 and totalCount=55, the request asks for 20 items from offset 40.
        val offset = pageKey?.loaded ?: 0
        val limit = 20
        val fields = FieldsHelper
            .getBonusProductFields("items")
            .toString()
        val response = service.getBonusProducts(offset, limit, fields = fields)
        // A failed status returns before any database write, so the stored key and rows stay
        // unchanged.
        if (!response.isSuccessful)
            return MediatorResult.Error(IllegalStateException("HTTP ${response.code()}"))
        val responseBody = response.body()
        val items = responseBody?.items
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.bonusProductDao().clearOrdered()
                database.pageKeyDao().removeKey(PageKey.Type.BONUS_PRODUCT.value)
            }
            // Offset 40 plus 15 returned items stores loaded=55, so the next APPEND sees 55 >= 55
            // and ends.
            database.pageKeyDao().insert(
                PageKey(
                    type = PageKey.Type.BONUS_PRODUCT.value,
                    loaded = offset + (items?.size ?: 0),
                    totalCount = responseBody?.totalCount
                )
            )
            if (items != null) {
                // The third item of the page at offset 20 gets order 22, keeping positions global
                // across pages.
                database.bonusProductDao().upsertOrdered(
                    items.mapIndexed { index, product ->
                        product.order = index + offset
                        product
                    }
                )
            }
        }
        return MediatorResult.Success(endOfPaginationReached = items.isNullOrEmpty())
    }
}
