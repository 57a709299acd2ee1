/*
 * Exposes a paged list of regions that loads only after initRequest is called; each value set on
 * the trigger makes switchMap fetch a new region source and cache it in the ViewModel's scope.
 */
package com.garsarix.qvino.view.filters.regions_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garsarix.qvino.business_logic.data.external.interactors.RegionsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class RegionsViewModel @Inject constructor(
        sharedPrefs: SharedPrefs,
        val regionsInteractor: RegionsInteractor
) : BaseViewModel(sharedPrefs) {

    private val request = MutableLiveData<Boolean>()

    val regions: LiveData<PagingData<Region>> =
            request.switchMap { regionsInteractor.getRegions().cachedIn(viewModelScope) }

    fun initRequest() {
        // Setting the value again, even to true, re-emits it, so each call starts a fresh load; it
        // must run on the main thread.
        request.value = true
    }

}
