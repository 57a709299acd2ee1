/*
 * Keeps one product's reviews in the local Room database filled from the remote reviews service
 * for Paging. A refresh clears that product's stored reviews and page key, then fetches from
 * offset zero. An append reads the saved key to get the offset, and stops once the loaded count
 * reaches the total. Each fetched page is written in one transaction together with its updated
 * key, so the stored order and the offset stay aligned.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ReviewsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Review

@ExperimentalPagingApi
internal class ReviewsMediator(
    private val service: ReviewsService,
    private val database: QvinoDatabase,
    private val productId: String,
) : RemoteMediator<Int, Review>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Review>): MediatorResult {
        return try {
            prepareData(loadType)
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        // The key id joins the reviews type value with productId, so each product keeps its own
        // offset record.
        val pageKeyId = String.format("%s.%s", PageKey.Type.REVIEWS.value, productId)
        val pageKey = when (loadType) {
            LoadType.REFRESH -> null
            // Prepend never fetches, so the list only grows at its end.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> database.withTransaction {
                database.pageKeyDao().get(pageKeyId)
            }
        }

        // If a stored key has a null total, the !! throws, and load turns that into an Error
        // result.
        if (pageKey != null && pageKey.loaded >= pageKey.totalCount!!) {
            return MediatorResult.Success(true)
        }

        // After two full pages of 20, loaded is 40, so the next request skips 40.
        val skip = pageKey?.loaded ?: 0
        val fields = FieldsHelper.getBasicReviewFields("items").toString()
        val response = service.getReviewsSuspend(productId, skip, 20, "-createDate", fields)
        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }
        val model = response.body()
        val items = model?.items

        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.reviewsDao().clearOrdered(productId)
                database.pageKeyDao().removeKey(pageKeyId)
            }

            // Loaded becomes skip plus the page size, for example 40 + 13 = 53.
            database.pageKeyDao().insert(PageKey(pageKeyId, skip + (items?.size ?: 0), model?.totalCount))
            items?.let { list ->
                val loadedItems = ArrayList<Review>()
                list.forEachIndexed { index, item ->
                    item.order = index + skip
                    item.productId = productId
                    loadedItems.add(item)
                }

                database.reviewsDao().upsertOrdered(loadedItems)
            }
        }

        // Pagination is reported as ended when the page is empty or missing.
        return MediatorResult.Success(items.isNullOrEmpty())
    }
}
