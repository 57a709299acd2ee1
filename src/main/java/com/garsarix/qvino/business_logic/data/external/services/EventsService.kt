/*
 * Fetches paged events for one manufacturer as an RxJava Single; the path has no leading slash, so
 * Retrofit resolves it against the base URL's path.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.EventsResponseModel

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsService {

    /**
     * A null q is left out of the URL, so no text search is applied.
     */
    @GET("api/v1/events/manufacturer/{manufacturerId}")
    fun getEventsByManufacturer(
        @Path("manufacturerId") manufacturerId: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("q") q: String? = null,
        @Query("_fields") fields: String
    ): Single<EventsResponseModel>
}
