/*
 * Supplies the levels screen with cashback levels from a local source and triggers server settings
 * loads, on top of the user updates inherited from UserUpdatesViewModel. Subscriptions go into the
 * inherited compositeDisposable and run on the io scheduler, so results reach LiveData through
 * postValue.
 */
package com.garsarix.qvino.view.levels

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.view.main.UserUpdatesViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LevelsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val certificateInteractor: CertificateInteractor
) : UserUpdatesViewModel(sharedPrefs, accountInteractor) {

    val cashbackLevels = MutableLiveData<List<CashbackLevel>>()

    private var remoteLoading = true
    private var initialized = false

    fun initViewModelUpdates() {
        // The flag stops repeated onStart calls from adding duplicate subscriptions for the
        // lifetime of this view model.
        if (!initialized) {
            subscribeCashbackLevelsDbUpdates()
            getServerSettings()
            initUserUpdates()
            initialized = true
        }
    }

    private fun subscribeCashbackLevelsDbUpdates() {
        compositeDisposable.add(certificateInteractor.loadCashbackLevelsLocal()
            .subscribeOn(Schedulers.io())
            .subscribe({
                cashbackLevels.postValue(it)
                // Each emitted list also clears the progress indicator.
                progress.postValue(false)
                remoteLoading = false
            }, {
                progress.postValue(false)
                error.postValue(it)
            })
        )
    }

    fun getServerSettings() {
        compositeDisposable.add(accountInteractor.getServerSettings()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error.postValue(it) })
        )
    }
}
