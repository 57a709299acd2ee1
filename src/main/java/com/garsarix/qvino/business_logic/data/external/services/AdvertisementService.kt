/*
 * Declares Retrofit calls for advertisements and bonus products, plus ordering a bonus product as
 * a present. Some endpoints have two forms: an RxJava Single that signals errors through onError,
 * and a suspend function returning Response, where the caller must check the status and read the
 * body itself. Optional query values default to null and are then left out of the URL, so callers
 * pass only skip, limit and fields.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.PresentOrderBody
import com.garsarix.qvino.business_logic.data.external.responses.AdvertisementListResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.BonusProductListResponseModel
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.Order

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AdvertisementService {

    @GET("/api/v1/advertisements")
    fun getAdvertisementSingle(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("q") q: String? = null,
        @Query("_fields") fields: String,
    ): Single<AdvertisementListResponseModel>

    /**
     * Same request as getAdvertisementSingle; a non-2xx status comes back inside the Response
     * instead of as a thrown error.
     */
    @GET("/api/v1/advertisements")
    suspend fun getAdvertisement(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("q") q: String? = null,
        @Query("_fields") fields: String,
    ): Response<AdvertisementListResponseModel>

    @GET("/api/v1/advertisements/{advertisementId}")
    fun getSingleAdvertisement(
        @Path("advertisementId") advertisementId: String,
        @Query("_fields") fields: String,
    ): Single<Advertisement>

    @GET("/api/v1/bonus-products/{bonusProductId}")
    fun getSingleBonusProduct(
        @Path("bonusProductId") bonusProductId: String,
        @Query("_fields") fields: String,
    ): Single<BonusProduct>

    /**
     * A null searchStockCount omits the "search[stockCount]" filter, so bonus products are not
     * filtered by stock.
     */
    @GET("/api/v1/bonus-products")
    suspend fun getBonusProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("q") q: String? = null,
        @Query("search[stockCount]") searchStockCount: String? = null,
        @Query("_fields") fields: String,
    ): Response<BonusProductListResponseModel>

    /**
     * Posting to the user's bonus-product orders returns the created Order.
     */
    @POST("/api/v1/user/orders/bonus-products")
    fun orderPresent(@Body body: PresentOrderBody, @Query("_fields") fields: String): Single<Order>

    /**
     * Uses the same path as getSingleAdvertisement, adds paging and sort values, and decodes into
     * the list model.
     */
    @GET("/api/v1/advertisements/{advertisementId}")
    fun getReviewsRx(
        @Path("advertisementId") advertisementId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("_fields") fields: String,
    ): Single<AdvertisementListResponseModel>
}
