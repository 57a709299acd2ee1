/*
 * Runs the network sign-in behind the age check. defineDeviceCountryIso has to be called first,
 * because both sign-in methods pass the lateinit deviceCountryIso. initialSignIn reports through
 * progress, success and message, and may also fetch server settings. initialSignInFirst signs in
 * with no feedback and ignores its result.
 */
package com.garsarix.qvino.view.check_age

import android.content.Context
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CheckAgeViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs) {

    lateinit var deviceCountryIso: String

    fun defineDeviceCountryIso(context: Context) {
        deviceCountryIso = LocaleUtils.getDeviceCountry(context)
    }

    fun initialSignIn() {
        progress.postValue(true)

        // A stored value of 0 triggers a settings fetch whose result and errors are both
        // discarded; it runs independently of, and is not ordered with, the sign-in below.
        if (sharedPrefs.getRegistrationBonusPoints() == 0) {
            compositeDisposable.add(
                accountInteractor.getServerSettings()
                    .subscribe({}, {})
            )
        }

        compositeDisposable.add(
            accountInteractor.initialSignIn(deviceCountryIso)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                    success.postValue(true)
                }, {
                    // Failure lowers progress and posts a generic message but never posts success,
                    // so the fragment does not navigate.
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun initialSignInFirst() {
        // Result and error are both ignored, so a failed silent sign-in simply leaves no session
        // and the button path signs in again.
        compositeDisposable.add(
            accountInteractor.initialSignIn(deviceCountryIso)
                .subscribeOn(Schedulers.io())
                .subscribe { _, _ ->
                }
        )
    }

}
