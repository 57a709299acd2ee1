/*
 * Loads a single story by id, or a page of stories ordered by the sort string, as RxJava Singles,
 * and both calls send _fields.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.responses.StoriesResponseModel
import com.garsarix.qvino.business_logic.data.models.Story
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoriesService {

    @GET("/api/v1/stories/{storyId}")
    fun getSingleStory(
        @Path("storyId") storyId: String,
        @Query("_fields") fields: String
    ): Single<Story>

    /**
     * skip and limit page by offset, for example skip 0 with limit 20 for the first twenty.
     */
    @GET("/api/v1/stories")
    fun getStories(
            @Query("skip") skip: Int,
            @Query("limit") limit: Int,
            @Query("sort") sort: String,
    @Query("_fields") fields: String
    ): Single<StoriesResponseModel>

}
