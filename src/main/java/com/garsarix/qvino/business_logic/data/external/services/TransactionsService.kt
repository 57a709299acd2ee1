/*
 * Pages through the user's transactions with a suspend Retrofit call that returns the raw
 * Response. Because search defaults to an empty map but comes before fields, callers that omit
 * search must pass fields by name.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.TransactionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TransactionsService {
    @GET("/api/v1/user/transactions")
        suspend fun getTransactions(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @QueryMap search: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Response<TransactionsResponse>
}
