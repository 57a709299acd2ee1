/*
 * Declares Retrofit calls for experts: one expert by id as an RxJava Single, and a paged list
 * through a suspend function.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.ExpertsResponseModel
import com.garsarix.qvino.business_logic.data.models.User

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExpertsService {
    /**
     * Experts are decoded into the User model.
     */
    @GET("/api/v1/experts/{expertId}")
    fun getSingleExpert(
        @Path("expertId") expertId: String,
        @Query("_fields") fields: String
    ): Single<User>

    /**
     * The caller must check the Response, because a non-2xx status does not throw here.
     */
    @GET("/api/v1/experts")
    suspend fun getExperts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("_fields") fields: String
    ): Response<ExpertsResponseModel>
}
