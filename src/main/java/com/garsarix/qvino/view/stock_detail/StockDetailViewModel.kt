/*
 * Loads one advertisement for the detail screen by combining two sources. A local subscription
 * feeds its emissions into advertisementData, while a remote load runs alongside and its success
 * result is discarded. Both sources read advertisementId when they subscribe, so it must be set
 * before initViewModel is called.
 */
package com.garsarix.qvino.view.stock_detail

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class StockDetailViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val advertisementInteractor: AdvertisementInteractor
) : BaseViewModel(sharedPrefs) {
    /**
     * This flag lives as long as the view model, which outlives the fragment's view. A second
     * initViewModel call from a recreated view therefore starts no duplicate subscriptions or
     * loads.
     */
    private var initialized = false
    var advertisementData: MutableLiveData<Advertisement> = MutableLiveData()
    var advertisementId: String = ""


    fun initViewModel() {
        if (!initialized) {
            subscribeMainAdvertisementDbUpdates()
            loadAdvertisementRemote()
            initialized = true
        }
    }

    /**
     * Callbacks can arrive off the main thread, so LiveData is updated with postValue. Every
     * emission clears the progress flag.
     */
    fun subscribeMainAdvertisementDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            advertisementInteractor.getLocalAdvertisement(advertisementId)
                .subscribeOn(Schedulers.io())
                .doOnError {
                    Timber.d(it, "ERROR_%s", "subscribeMainProduct")
                }
                .subscribe({
                    advertisementData.postValue(it)
                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    fun loadAdvertisementRemote() {
        progress.postValue(true)
        // On success nothing is posted here. The progress flag set at the start is cleared only by
        // the error branch or by a later emission of the local subscription.
        compositeDisposable.add(
            advertisementInteractor.loadRemoteAdvertisement(advertisementId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The loaded result is not used here.
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
