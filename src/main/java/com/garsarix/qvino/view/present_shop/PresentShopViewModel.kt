/*
 * Feeds the present shop screen with two streams: a paged list of bonus products and a plain list
 * of advertisements. initRequest starts both. Setting the trigger makes switchMap build the paged
 * stream. The advertisement call fetches remotely and falls back to locally stored advertisements
 * when it fails.
 */
package com.garsarix.qvino.view.present_shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PresentShopViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: AdvertisementInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * The value itself is never read; each assignment only makes switchMap build a fresh paged
     * stream.
     */
    private val requestBonusProduct = MutableLiveData<Boolean>()

    val advertisementData = MutableLiveData<List<Advertisement>>()

    /**
     * switchMap drops the previous paged source whenever the trigger fires again, so calling
     * initRequest repeatedly restarts paging instead of stacking streams.
     */
    var bonusProductData: LiveData<PagingData<BonusProduct>> =
        requestBonusProduct.switchMap { startLoadingBonusProduct() }

    fun initRequest() {
        // setValue requires the main thread, so initRequest has to be called from it.
        requestBonusProduct.value = true
        loadAdvertisementsRemote()
    }

    /**
     * cachedIn keeps loaded pages for the life of the view model, so a screen that observes again
     * does not reload them.
     */
    private fun startLoadingBonusProduct(): LiveData<PagingData<BonusProduct>> {
        return interactor.loadBonusProducts().map {
            // Both passes add a marker only before the first real item. The first puts HEADER at
            // the top. The second then sees HEADER as the first item and puts ADVERTISEMENTS_BLOCK
            // above it, giving ADVERTISEMENTS_BLOCK, HEADER, product1 and so on. An empty page
            // gets neither marker.
            it.insertSeparators { before, after ->
                if (before == null && after != null) {
                    BonusProduct("HEADER")
                } else {
                    null
                }
            }.insertSeparators { before, after ->
                if (before == null && after != null) {
                    BonusProduct("ADVERTISEMENTS_BLOCK")
                } else {
                    null
                }
            }
        }.cachedIn(viewModelScope)
    }

    fun loadAdvertisementsRemote() {
        compositeDisposable.add(
            interactor.loadAdvertisementsRemote()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // postValue is needed because, after subscribeOn(io), the callbacks run
                        // off the main thread.
                        advertisementData.postValue(it.items)
                    },
                    {
                        // On failure the error is reported, locally stored advertisements are
                        // shown instead, and a generic message is queued, all from the background
                        // callback.
                        error.postValue(it)
                        getAdvertisementsLocal()
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    private fun getAdvertisementsLocal() {
        val advertisementsLocal = interactor.getAdvertisementsLocal()
        advertisementData.postValue(advertisementsLocal)
    }
}
