/*
 * Loads one bonus product and the local user for a present detail screen and exposes them as
 * LiveData. initViewModel starts three things once per instance: a database subscription for the
 * product, a remote load of the same product and a user subscription. All three run on the io
 * scheduler and are added to the inherited composite disposable. The remote call's success handler
 * does nothing, so the product shown always comes from the local subscription.
 */
package com.garsarix.qvino.view.present_detail

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class PresentDetailViewModel @Inject constructor(
    sharedPrefs: SharedPrefs, private val advertisementInteractor: AdvertisementInteractor,
    private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs) {

    var userData = MutableLiveData<User?>()
    var bonusProductData = MutableLiveData<BonusProduct?>()

    /**
     * Must be set before initViewModel, since both product calls read it at the moment they are
     * started.
     */
    var bonusProductId: String = ""

    /**
     * Stops repeated initViewModel calls on the same instance from adding duplicate subscriptions.
     */
    private var initialized = false

    fun initViewModel() {
        if (!initialized) {
            subscribeMainBonusProductDbUpdates()
            loadBonusProductRemote()
            subscribeUserData()

            initialized = true
        }
    }

    fun subscribeUserData() {
        // postValue is needed because emissions arrive on an io thread, and each emitted user
        // replaces the current value.
        compositeDisposable.add(
            accountInteractor.getLocalUser().subscribeOn(Schedulers.io())
                .subscribe { data -> userData.postValue(data) }
        )
    }

    fun subscribeMainBonusProductDbUpdates() {
        // Progress is cleared on every emission from the database, not just the first, and also on
        // error.
        progress.postValue(true)
        compositeDisposable.add(
            advertisementInteractor.getLocalBonusProduct(bonusProductId).subscribeOn(Schedulers.io())
                .doOnError { error -> Timber.d(error, "ERROR_%s", "subscribeMainProduct") }
                .subscribe({ data ->
                    bonusProductData.postValue(data)
                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    fun loadBonusProductRemote() {
        // On success progress is not cleared here; it stays set until the local product
        // subscription emits.
        progress.postValue(true)
        compositeDisposable.add(
            advertisementInteractor.loadRemoteBonusProduct(bonusProductId)
                .subscribeOn(Schedulers.io()).subscribe({

                }, {
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
