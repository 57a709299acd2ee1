/*
 * Serves product reviews and expert reviews by pairing Room reads with remote fetches that write
 * into the same tables. Each short list has a get method that reads stored rows and a load method
 * that requests the newest reviews on the io scheduler and, on success, stores them with an
 * ordering index. Full lists go through Paging 3, where a remote mediator fills the database while
 * the DAO's paging source feeds the LiveData.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.remote_mediators.ExpertReviewsMediator
import com.garsarix.qvino.business_logic.data.external.remote_mediators.ReviewsMediator
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.external.services.ReviewsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Review

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

class ReviewsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var reviewsService: ReviewsService

) : BaseInteractor(sharedPrefs, database) {

    /**
     * Maps each stored row to a Review through Review.toReview, and an empty result gives an empty
     * list.
     */
    fun getLocalSomeReviews(productId: String): List<Review> =
        database.reviewsDao().getIntroReviews(productId).map {
            Review.toReview(it)
        }

    fun loadRemoteSomeReviews(productId: String) = bindWithUtils(
        reviewsService.getReviewsRx(
            productId = productId,
            skip = 0,
            limit = 3,
            sort = "-createDate",
            fields = FieldsHelper.getBasicReviewFields("items").toString()
        )
    ).subscribeOn(Schedulers.io())
        .doOnSuccess {
            // The index becomes the intro order, so the three newest items get 0, 1 and 2. Each
            // item is also tagged with productId before it is upserted.
            it.items.forEachIndexed { index, review ->
                review.orderIntro = index
                review.productId = productId
            }
            database.reviewsDao().upsertIntroReviews(it.items)
        }

    /**
     * With Paging defaults, page size 5 means the first load asks for 15 items. ReviewsMediator
     * writes fetched pages to the database, and getAllOrdered(productId) is the source the UI
     * actually reads.
     */
    @ExperimentalPagingApi
    fun getReviews(productId: String): LiveData<PagingData<Review>> = Pager(
        config = PagingConfig(5),
        remoteMediator = ReviewsMediator(reviewsService, database, productId),
        pagingSourceFactory = {
            database.reviewsDao().getAllOrdered(productId)
        }
    ).liveData

    fun createShoppersReview(productId: String, userReviewData: ReviewRequestBody) = bindWithUtils(
        reviewsService
            .createReview(productId, userReviewData, FieldsHelper.getCreatedReviewFields("").toString())
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("REVIEW POSTED: %s", it.toString())
            })

    fun getLocalSomeExpertReviews(expertId: String) =
        database.reviewsDao().getSomeExpertReviews(expertId).flatMap {
            // Converts each list the DAO emits into Review objects, one mapped list per emission.
            Flowable.just(it.map { Review.toReview(it) })
        }

    fun loadRemoteSomeExpertReviews(expertId: String) = bindWithUtils(
        reviewsService.getExpertReviewsRx(
            userId = expertId,
            skip = 0,
            limit = 20,
            sort = "-createDate",
            fields = FieldsHelper.getExpertReviewsListFields("items").toString()
        )
    ).subscribeOn(Schedulers.io())
        .doOnSuccess {
            // Up to 20 of the newest reviews get orderExpertReviewed 0 to 19 by their position in
            // the response. Unlike the product intro list, no id is written onto them here.
            it.items.forEachIndexed { index, review ->
                review.orderExpertReviewed = index
            }
            database.reviewsDao().upsertSomeExpertReviews(it.items)
        }

    @ExperimentalPagingApi
    fun loadAllExpertReviews(id: String): LiveData<PagingData<Review>> = Pager(
        config = PagingConfig(5),
        remoteMediator = ExpertReviewsMediator(reviewsService, database, id),
        pagingSourceFactory = {
            database.reviewsDao().getAllExpertReviews(id)
        }
    ).liveData
}
