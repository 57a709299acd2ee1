/*
 * Fetches countries through Retrofit as RxJava Singles, either unfiltered or narrowed and sorted
 * for filter screens.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.GetCountriesResponseModel

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CountriesService {

    @GET("/api/v1/countries")
    fun getCountries(
        @Query("_fields") fields: String
    ): Single<GetCountriesResponseModel>

    /**
     * The caller supplies the product-count search value and the sort string; both are always
     * sent.
     */
    @GET("/api/v1/countries")
    fun getCountriesForFilter(
        @Query("_fields") fields: String,
        @Query("search[productCount]") searchProductCount: String,
        @Query("sort") sort: String
    ): Single<GetCountriesResponseModel>
}
