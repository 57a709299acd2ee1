/*
 * Backs a Paging RemoteMediator for one expert's reviews by fetching slices of 20 from the reviews
 * service, sorted by "-createDate", and writing them into the Room database. Progress lives in a
 * PageKey row holding how many items are loaded and the server's total, so each append resumes
 * from that offset. Refresh clears the expert's cached reviews and key before storing the first
 * page.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.responses.GetReviewsResponseModel
import com.garsarix.qvino.business_logic.data.external.services.ReviewsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.models.Review

@ExperimentalPagingApi
class ExpertReviewsMediator(
    private val service: ReviewsService,
    private val database: QvinoDatabase,
    private val expertId: String
) : RemoteMediator<Int, Review>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Review>
    ): MediatorResult {
        // Any exception from the network or database becomes MediatorResult.Error instead of
        // propagating.
        return try {
            prepareData(loadType)
        } catch (ex: Exception) {
            MediatorResult.Error(ex)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        // One key per expert, so one expert's list never appends from another's offset.
        val pageKeyId = String.format("%s.%s", PageKey.Type.ALL_EXPERT_REVIEWS.value, expertId)
        val pageKey = when (loadType) {
            LoadType.REFRESH -> {
                null
            }
            LoadType.PREPEND -> {
                // Pages only grow at the end, so prepend reports the end without any request.
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                database.withTransaction {
                    database.pageKeyDao().get(pageKeyId)
                }
            }
        }

        // Stops once the stored count reaches the server total, e.g. 40 loaded of 40.
        if (pageKey != null && pageKey.loaded >= pageKey.totalCount!!) {
            return MediatorResult.Success(true)
        }

        // Refresh has no key and starts at 0; append continues from the stored count.
        val from = pageKey?.loaded ?: 0
        val limit = 20

        val fields = FieldsHelper.getExpertReviewsListFields("items").toString()

        val result = service.getExpertReviews(expertId, from, limit, "-createDate", fields)
        if (!result.isSuccessful) {
            return MediatorResult.Error(Exception("HTTP ${result.code()}"))
        }
        val reviews = result.body()?.items

        // Clearing, the key write and the upsert share one transaction, so readers never see a
        // half-replaced list.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.reviewsDao().clearAllExpertReviews(expertId)
                database.pageKeyDao().removeKey(pageKeyId)
            }

            // The new count is the offset plus the page size, e.g. 20 + 20 = 40.
            database.pageKeyDao().insert(
                PageKey(
                    pageKeyId,
                    (reviews?.size ?: 0) + from,
                    result.body()?.totalCount
                )
            )

            // Each review gets its absolute position, e.g. offset 20 gives 20..39, keeping order
            // across pages.
            reviews
                ?.mapIndexed { i, it ->
                    it.orderAllExpertReviews = from + i
                    it
                }
                ?.let {
                    database.reviewsDao().upsertAllExpertReviews(it)
                }

        }
        // An empty or missing page ends pagination.
        return MediatorResult.Success(reviews.isNullOrEmpty())
    }

}
