/*
 * Pages through regions with a suspend Retrofit call. An HTTP error comes back as an unsuccessful
 * Response rather than as an exception.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.GetRegionsResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionsService {

    @GET("/api/v1/regions")
    suspend fun getRegions(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("_fields") fields: String
    ): Response<GetRegionsResponseModel>

}
