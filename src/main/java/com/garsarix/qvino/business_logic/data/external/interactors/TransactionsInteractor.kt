/*
 * Exposes transactions as paged LiveData. TransactionsMediator uses searchMap to fetch pages from
 * TransactionsService and writes them to the database, and the UI pages through the DAO's
 * getAllPoints source.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.garsarix.qvino.business_logic.data.external.remote_mediators.TransactionsMediator
import com.garsarix.qvino.business_logic.data.external.services.TransactionsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Transaction

import javax.inject.Inject

class TransactionsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    private val transactionsService: TransactionsService
) : BaseInteractor(sharedPrefs, database) {

    /**
     * With Paging defaults, page size 5 gives an initial load of 15 rows and a prefetch when 5
     * rows remain. A new Pager is built on every call, so each call starts its own stream.
     */
    @ExperimentalPagingApi
    fun loadTransactions(searchMap: Map<String, String>): LiveData<PagingData<Transaction>> = Pager(
        config = PagingConfig(5),
        remoteMediator = TransactionsMediator(transactionsService, database, searchMap),
        pagingSourceFactory = {
            database.transactionsDAO().getAllPoints()
        }
    ).liveData
}
