/*
 * Supplies experts as paged LiveData, and single experts either as a database stream or by a
 * remote fetch. Paging reads only from the database source, and ExpertsMediator is given the
 * service and the database. loadExpertRemote upserts the fetched expert, so the stored copy
 * follows the response.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.remote_mediators.ExpertsMediator
import com.garsarix.qvino.business_logic.data.external.services.ExpertsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.User
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ExpertsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var expertsService: ExpertsService
) : BaseInteractor(sharedPrefs, database) {

    @ExperimentalPagingApi
    fun getExperts(): LiveData<PagingData<User>> {
        // Paging 3 calls the factory for each new PagingSource, so every invalidation gets a fresh
        // database query; pages hold 5 items.
        return Pager(
            PagingConfig(pageSize = 5),
            remoteMediator = ExpertsMediator(expertsService, database),
            pagingSourceFactory = { database.usersDao().getAllExperts() }
        ).liveData
    }

    fun getLocalExpert(id: String): Flowable<User> {
        // flatMap to Flowable.just converts each emitted record with User.toUser, giving one
        // output per input.
        return database.usersDao().getUser(id).flatMap { Flowable.just(User.toUser(it)) }
    }

    fun loadExpertRemote(id: String): Single<User> {
        // Fields are built with an empty prefix here, while the list calls use items.
        return bindWithUtils(
            expertsService.getSingleExpert(
                id,
                FieldsHelper.getDetailedExpertFields("").toString()
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                database.usersDao().upsertSingleExpert(it)
            }
    }
}
