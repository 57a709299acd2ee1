/*
 * Exposes regions as paged LiveData that reads from the local regions DAO in the order its query
 * gives. A RegionsMediator pulls more regions from the service into that store.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.remote_mediators.RegionsMediator
import com.garsarix.qvino.business_logic.data.external.services.RegionsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Region
import javax.inject.Inject

class RegionsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var regionsService: RegionsService
    ) : BaseInteractor(sharedPrefs, database) {

    @ExperimentalPagingApi
    fun getRegions(): LiveData<PagingData<Region>> {
        // Each call builds a new Pager and a new mediator, so every caller gets its own stream.
        // Pages hold 5 rows, and the factory returns a fresh PagingSource per invalidation.
        return Pager(
            config = PagingConfig(pageSize = 5),
            remoteMediator = RegionsMediator(regionsService, getDatabase()),
            pagingSourceFactory = { getDatabase().regionsDao().getAllWithOrder() }
        ).liveData
    }

}
