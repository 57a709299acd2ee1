/*
 * Holds the paged points-transaction stream and starts it on demand: transactionsData stays idle
 * until startDataUploads sets the trigger, which happens once per view model.
 */
package com.garsarix.qvino.view.my_points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.TransactionsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.view.base.BaseViewModel
import java.util.HashMap
import javax.inject.Inject

class MyPointsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val transactionsInteractor: TransactionsInteractor,

    ) : BaseViewModel(sharedPrefs) {

    //region data logic

    private var requestInitiated = false
    private val request = MutableLiveData<Boolean>()
    /**
     * Each trigger value builds a fresh, separately cached stream from the interactor.
     */
    var transactionsData: LiveData<PagingData<Transaction>> = request.switchMap {
        startLoadingTransactions()
    }

    fun startDataUploads() {
        // Keeps repeated calls, e.g. from a recreated view, from restarting the load.
        if (!requestInitiated) {
            initRequest()
            requestInitiated = true
        }
    }

    private fun initRequest() {
        request.value = true
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope so a re-subscribing view gets them without
     * another request.
     */
    private fun startLoadingTransactions(): LiveData<PagingData<Transaction>> =
        transactionsInteractor.loadTransactions(buildSearchMap())
            .cachedIn(viewModelScope)

    /**
     * Joins every PointsType code with a pipe under search[type]; codes x and y give x|y.
     */
    private fun buildSearchMap(): HashMap<String, String> {
        val search = hashMapOf<String, String>()

        //search[type]=type1|type2
        search["search[type]"] =
            Transaction.PointsType.values().joinToString("|") { it.code }


        return search
    }

    //endregion
}
