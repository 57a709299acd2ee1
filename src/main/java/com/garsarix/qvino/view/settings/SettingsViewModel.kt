/*
 * Backs the settings screen: it edits the user's name or country, signs out, deletes the account
 * and loads countries. Each action subscribes to an interactor call on the IO scheduler, and its
 * disposable goes into compositeDisposable. Results reach the UI through postValue on the
 * inherited progress, message and error fields, and on logoutLiveEvent and countries. A country
 * change also clears the cart, reloads certificate levels and broadcasts the new country on
 * CountryChangedBus.
 */
package com.garsarix.qvino.view.settings

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor
import com.garsarix.qvino.business_logic.data.external.requests.UpdateUserRequestBody
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.global_observables.CountryChangedBus
import com.garsarix.qvino.view.base.SingleLiveEvent
import com.garsarix.qvino.view.main.UserUpdatesViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val certificateInteractor: CertificateInteractor,
    private val countriesInteractor: CountriesInteractor,
    val cartInteractor: CartInteractor
): UserUpdatesViewModel(sharedPrefs, accountInteractor) {

    /**
     * The request carries only the arguments that are given, so a call with both null sends an
     * empty body.
     */
    fun updateUser(name: String? = null, country: Country? = null) {
        val userModel = UpdateUserRequestBody().apply {
            name?.let { this.name = it }
            country?.let { this.countryId = it.id }
        }
        // True whenever a country is passed, even if it matches the user's current one.
        val locationChanged: Boolean = country != null
        // There is no observeOn here, so both callbacks run on an IO thread; that is why they use
        // postValue.
        compositeDisposable.add(
            accountInteractor.updateUser(userModel)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // On a country change it clears the cart, then reloads certificate levels,
                        // then broadcasts the country from the server response, but only if that
                        // response has one.
                        if(locationChanged) {
                            cartInteractor.clearCart()
                            loadCertificateLevelsRemote()
                            it.country?.let { country ->
                                CountryChangedBus.busInstance.invokeEvent(country)
                            }
                        }
                    }, {
                        // Only the failure path resets progress; success leaves it as it was.
                        progress.postValue(false)
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    /**
     * Posts true on success and on failure alike, so the UI logs out even when the server sign-out
     * fails.
     */
    fun logout() {
        compositeDisposable.add(
            accountInteractor.signOut()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        logoutLiveEvent.postValue(true)
                    }, {
                        logoutLiveEvent.postValue(true)
                    }
                )
        )
    }

    /**
     * Unlike logout, a failure here only shows a message, and the user stays signed in.
     */
    fun deleteAccount() {
        compositeDisposable.add(
            accountInteractor.deleteAccount()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        logoutLiveEvent.postValue(true)
                    }, {
                        message.postValue((R.string.something_went_wrong))
                    }
                )
        )
    }

    /**
     * The success result is ignored; a failure posts both the throwable and a generic message.
     */
    fun loadCertificateLevelsRemote() {
        compositeDisposable.add(
            certificateInteractor.loadCertificateLevelsPreviewRemote(true)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // nothing
                    }, {
                        error.postValue(it)
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    /**
     * Guard flag, set after both subscriptions start, so repeated calls do not add duplicate
     * subscriptions.
     */
    var startedLoadingCountries = false

    fun startLoadingCountries() {
        if(!startedLoadingCountries) {
            subscribeLocalCountries()
            loadCountriesRemote()
            startedLoadingCountries = true
        }
    }

    /**
     * Observed on the main thread, and each list the local query emits is pushed to countries.
     */
    fun subscribeLocalCountries() {
        compositeDisposable.add(
            countriesInteractor.getCountriesFromDB(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        countries.postValue(it)
                    }
                )
        )
    }

    /**
     * The response is ignored here; only a failure is reported, as a generic message.
     */
    fun loadCountriesRemote() {
        compositeDisposable.add(
            countriesInteractor.requestCountries(false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // nothing
                    }, {
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    /**
     * Both logout outcomes and a successful deleteAccount set this to true.
     */
    val logoutLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val countries: SingleLiveEvent<List<Country>> = SingleLiveEvent()
}
