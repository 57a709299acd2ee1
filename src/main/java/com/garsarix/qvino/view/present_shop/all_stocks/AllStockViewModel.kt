/*
 * Holds the paged advertisement stream for AllStockFragment. Nothing loads until initRequest puts
 * a value into the trigger LiveData. switchMap then calls startLoadingAdvertisement, which asks
 * the interactor for a paged LiveData and caches it in viewModelScope.
 */
package com.garsarix.qvino.view.present_shop.all_stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class AllStockViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: AdvertisementInteractor
) : BaseViewModel(sharedPrefs) {

    private val requestAdvertisementAllStocksData = MutableLiveData<Boolean>()

    /**
     * Each new trigger value builds a fresh source and drops the previous one, so repeated
     * initRequest calls restart paging.
     */
    var advertisementData: LiveData<PagingData<Advertisement>> = requestAdvertisementAllStocksData.switchMap {
        startLoadingAdvertisement()
    }

    fun initRequest() {
        requestAdvertisementAllStocksData.value = true
    }

    private fun startLoadingAdvertisement(): LiveData<PagingData<Advertisement>> {
        //load advertisement data with paging lib
        val mapedData: LiveData<PagingData<Advertisement>> =
            interactor.loadAdvertisement().map { pagingData ->
                pagingData
            }
        // cachedIn keeps loaded pages in viewModelScope, so a new observer after view recreation
        // gets them without reloading.
        return mapedData.cachedIn(viewModelScope)
    }
}
