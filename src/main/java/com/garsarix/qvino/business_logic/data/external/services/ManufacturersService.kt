/*
 * Declares Retrofit calls for manufacturers, their articles and related wineries. The "unsolved"
 * list and single-manufacturer lookups each have an RxJava form and a suspend form returning
 * Response. Optional filters default to null or an empty map and are then left out of the URL.
 * Several paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.ManufacturersResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.WineriesResponse
import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Manufacturer

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ManufacturersService {

    /**
     * This call hits the same endpoint as getManufacturers but takes no search filters and decodes
     * into WineriesResponse.
     */
    @GET("api/v1/manufacturers/unsolved")
    fun loadWineriesRx(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("_fields") fields: String,
    ): Single<WineriesResponse>

    /**
     * Each search map entry becomes its own query parameter; a null onlyWithArticle omits that
     * filter.
     */
    @GET("api/v1/manufacturers/unsolved")
    suspend fun getManufacturers(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("q") q: String? = null,
        @QueryMap search: Map<String, String> = emptyMap(),
        @Query("onlyWithArticle") onlyWithArticle: Boolean? = null,
        @Query("_fields") fields: String,
    ): Response<ManufacturersResponseModel>

    /**
     * No "_fields" value is sent; the count is decoded into ManufacturersResponseModel, so callers
     * read it from that model.
     */
    @GET("/api/v1/manufacturers/count")
    fun getManufacturersCount(
        @QueryMap search: Map<String, String> = emptyMap(),
        @Query("onlyWithArticle") onlyWithArticle: Boolean? = null,
    ): Single<ManufacturersResponseModel>

    @GET("api/v1/manufacturers/{manufacturerId}")
    fun getManufacturer(
        @Path("manufacturerId") manufacturerId: String,
        @Query("_fields") fields: String,
    ): Single<Manufacturer>

    /**
     * Same request as getManufacturer, but the caller checks the Response status instead of
     * handling an onError signal.
     */
    @GET("api/v1/manufacturers/{manufacturerId}")
    suspend fun getSingleManufacturer(
        @Path("manufacturerId") manufacturerId: String,
        @Query("_fields") fields: String,
    ): Response<Manufacturer>

    @GET("/api/v1/articles/{articleId}")
    fun getArticle(
        @Path("articleId") articleId: String,
        @Query("_fields") fields: String,
    ): Single<Article>


    /**
     * Despite its name, this call requests the wineries path for the given manufacturer and
     * decodes the result as a manufacturer list.
     */
    @GET("api/v1/wineries/manufacturer/{manufacturerId}")
    fun getRecentManufacturers(
        @Path("manufacturerId") manufacturerId: String,
        @Query("_fields") fields: String,
    ): Single<ManufacturersResponseModel>
}
