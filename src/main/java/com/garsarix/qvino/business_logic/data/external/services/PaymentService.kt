/*
 * Declares the Retrofit endpoints for the signed-in user's saved payment cards, order creation and
 * delivery costs. Each method returns a cold Single, so one HTTP request is made per subscription
 * and nothing is sent until then. Every call passes the caller's fields string as the _fields
 * query parameter. Deleting a card and confirming a card both parse the reply as a User.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.ConfirmCardBody
import com.garsarix.qvino.business_logic.data.external.requests.CreateOrderBody
import com.garsarix.qvino.business_logic.data.external.responses.CreatedOrderResponse
import com.garsarix.qvino.business_logic.data.external.responses.DeliveryCostsResponse
import com.garsarix.qvino.business_logic.data.external.responses.PaymentSetupResponse
import com.garsarix.qvino.business_logic.data.models.User
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PaymentService {

    @DELETE("/api/v1/user/payment/methods/{paymentMethodId}")
    fun deleteCard(
        @Path("paymentMethodId") paymentMethodId: String,
        @Query("_fields") fields: String
    ): Single<User>

    @GET("/api/v1/user/payment/setup")
    fun getPaymentSetupKey(@Query("_fields") fields: String): Single<PaymentSetupResponse>

    @POST("/api/v1/user/payment/setup/confirm")
    fun notifyCardConfirmed(
        @Body body: ConfirmCardBody,
        @Query("_fields") fields: String
    ): Single<User>

    @POST("/api/v1/user/orders")
    fun createOrder(
        @Body body: CreateOrderBody,
        @Query("_fields") fields: String
    ): Single<CreatedOrderResponse>

    /**
     * search is declared before the required fields argument, so a Kotlin caller that keeps the
     * empty default must pass fields by name. The map's entries are appended as query parameters
     * ahead of _fields.
     */
    @GET("/api/v1/delivery-costs")
    fun getDeliveryCost(
        @QueryMap search: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Single<DeliveryCostsResponse>

}
