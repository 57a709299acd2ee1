/*
 * Declares Retrofit calls for product collections, both paged lists and a single collection by id.
 * The list endpoint has an RxJava form and a suspend form returning Response. Extra filters come
 * in through two query maps, and Retrofit adds each entry as its own query parameter.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.ProductCollectionsResponse
import com.garsarix.qvino.business_logic.data.models.ProductCollection

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CollectionsService {

    /**
     * Boolean map values are written into the URL as text; empty maps add nothing, and a null
     * excludeIds is left out.
     */
    @GET("/api/v1/product-collections")
    fun getCollectionsRx(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @QueryMap stringSearchMap: Map<String, String> = emptyMap(),
        @QueryMap booleanSearchMap: Map<String, Boolean> = emptyMap(),
        @Query("excludeIds") excludeIds: String? = null,
        @Query("_fields") fields: String
    ): Single<ProductCollectionsResponse>

    /**
     * Unlike getCollectionsRx, this form has no excludeIds parameter.
     */
    @GET("/api/v1/product-collections")
    suspend fun getCollections(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @QueryMap stringSearchMap: Map<String, String> = emptyMap(),
        @QueryMap booleanSearchMap: Map<String, Boolean> = emptyMap(),
        @Query("_fields") fields: String
    ): Response<ProductCollectionsResponse>

    @GET("/api/v1/product-collections/{collectionId}")
    fun getSingleCollection(
        @Path("collectionId") collectionId: String,
        @Query("_fields") fields: String
    ): Single<ProductCollection>
}
