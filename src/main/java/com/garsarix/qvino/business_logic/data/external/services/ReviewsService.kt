/*
 * Reads and creates product reviews and reads expert reviews over Retrofit. Each read endpoint
 * appears twice, as an RxJava Single and as a suspend function returning Response. The two differ
 * in error handling: the Single signals failure through its error path, while the Response variant
 * reports HTTP errors through isSuccessful and a null body. Every call sends skip and limit for
 * offset paging, a sort string, and _fields.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.external.responses.GetReviewsResponseModel
import com.garsarix.qvino.business_logic.data.models.Review
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewsService {

    /**
     * Hits the same path as getExpertReviews below; only the return style differs.
     */
    @GET("/api/v1/experts/{userid}/reviews")
    fun getExpertReviewsRx(
        @Path("userid") userId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("_fields") fields: String
    ): Single<GetReviewsResponseModel>

    @GET("/api/v1/products/{productId}/reviews")
    fun getReviewsRx(
        @Path("productId") productId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("_fields") fields: String
    ): Single<GetReviewsResponseModel>

    @GET("/api/v1/products/{productId}/reviews")
    suspend fun getReviewsSuspend(
        @Path("productId") productId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("_fields") fields: String
    ): Response<GetReviewsResponseModel>

    /**
     * Posts the ReviewRequestBody to the same path that getReviewsRx reads, and parses the created
     * item as a Review.
     */
    @POST("/api/v1/products/{productId}/reviews")
    fun createReview(
        @Path("productId") productId: String,
        @Body reviewData: ReviewRequestBody,
        @Query("_fields") fields: String
    ): Single<Review>

    @GET("/api/v1/experts/{userid}/reviews")
    suspend fun getExpertReviews(
        @Path("userid") userId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("_fields") fields: String
    ): Response<GetReviewsResponseModel>
}
