package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.GetGrapeSortsResponseModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GrapeSortsService {

    /**
     * A null searchQuery is left out of the URL; an empty string is sent as "q=".
     */
    @GET("api/v1/grapesorts")
    suspend fun getGrapeSorts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("q") searchQuery: String?,
        @Query("_fields") fields: String
    ): Response<GetGrapeSortsResponseModel>
}
