/*
 * Builds two paged LiveData feeds of grape sorts with 15 items per page. The browse feed reads
 * from the database and is filled by GrapeSortsMediator; the search feed pages from
 * SearchGrapeSortsPagingDataSource.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.SearchGrapeSortsPagingDataSource
import com.garsarix.qvino.business_logic.data.external.remote_mediators.GrapeSortsMediator
import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import javax.inject.Inject

class GrapeSortsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var grapeSortsService: GrapeSortsService
) : BaseInteractor(sharedPrefs, database) {

    @ExperimentalPagingApi
    fun getGrapeSorts(): LiveData<PagingData<GrapeSort>>{
        // pagingSourceFactory returns a new ordered DAO source each time Paging asks, as it does
        // after invalidation.
        return Pager(
            PagingConfig(pageSize = 15),
            remoteMediator = GrapeSortsMediator(grapeSortsService, database),
            pagingSourceFactory = { database.grapeSortsDao().getAllOrdered() }
        ).liveData
    }

    @ExperimentalPagingApi
    fun searchGrapeSorts(searchQuery: String?): LiveData<PagingData<GrapeSort>> {
        // There is no remote mediator here. Each new source captures searchQuery, which may be
        // null, so a different query needs a fresh call that returns a new LiveData.
        return Pager(
            PagingConfig(pageSize = 15),
            pagingSourceFactory = {SearchGrapeSortsPagingDataSource(grapeSortsService, database, searchQuery)}
        ).liveData
    }
}
