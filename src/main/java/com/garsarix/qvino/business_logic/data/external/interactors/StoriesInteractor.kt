/*
 * Keeps profile stories and single stories in Room and refreshes them from StoriesService. The
 * read methods return Flowables of DAO rows mapped to Story. The load methods fetch on the io
 * scheduler and, on success, write the results into the same DAO that the reads use.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.StoriesService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Story

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class StoriesInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var storiesService: StoriesService
) : BaseInteractor(sharedPrefs, database) {


    fun getLocalProfileStories() = database.storiesDAO().getProfileStories().flatMap {
        Flowable.just(it.map { Story.toStory(it) })
    }


    fun loadRemoteProfileStories() = bindWithUtils(
        storiesService.getStories(
            skip = 0,
            limit = 20,
            sort = "-createDate",
            fields = FieldsHelper.getListedStoryFields("items").toString()
        )
    ).subscribeOn(Schedulers.io())
        .doOnSuccess {
            // Clearing runs before indexing and upserting, so the fresh batch is not removed. Each
            // of the up to 20 stories then gets orderProfile 0 to 19 by its position in the
            // response.
            database.storiesDAO().clearAll()
            it.items.forEachIndexed { ind, story ->
                story.orderProfile = ind
            }
            database.storiesDAO().upsertProfileStories(it.items)
        }

    fun getLocalStory(id: String) = database.storiesDAO().getStory(id).flatMap {
        Flowable.just(Story.toStory(it))
    }

    fun loadStoryRemote(id: String) = bindWithUtils(
        storiesService.getSingleStory(
            storyId = id,
            fields = FieldsHelper.getSingleStoryFields("").toString()
        )
    ).subscribeOn(Schedulers.io()).doOnSuccess {
        // Stores the fetched story through the DAO, which is where getLocalStory(id) reads from.
        database.storiesDAO().upsertSingleStory(it)
    }
}
