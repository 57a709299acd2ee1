/*
 * Declares Retrofit calls for the user's orders: a paged, sorted list through a suspend function
 * returning Response, plus fetching and cancelling one order as RxJava Singles. Cancelling is a
 * POST with no body and returns the updated Order, so callers can replace their cached copy with
 * it.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.UserOrdersResponseModel
import com.garsarix.qvino.business_logic.data.models.Order

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersService {

    /**
     * The caller must check the Response status; a failed status does not throw.
     */
    @GET("/api/v1/user/orders")
    suspend fun getUserOrders(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("_fields") fields: String
    ): Response<UserOrdersResponseModel>

    @GET("/api/v1/user/orders/{orderId}")
    fun getSingleOrder(
        @Path("orderId") orderId: String,
        @Query("_fields") fields: String
    ): Single<Order>

    /**
     * Cancelling sends no body; the server's reply is decoded as the updated Order.
     */
    @POST("/api/v1/user/orders/{orderId}/cancel")
    fun cancelOrder(
        @Path("orderId") orderId: String,
        @Query("_fields") fields: String
    ): Single<Order>
}
