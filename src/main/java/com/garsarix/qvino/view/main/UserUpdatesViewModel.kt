/*
 * Base view model that keeps the current user and server settings in LiveData. initUserUpdates
 * runs once and does three things in order: it subscribes to the local user store, subscribes to
 * the global settings observable, and then requests the remote user. The progress flag is shared
 * by the local stream and the remote load. remoteLoading decides whether a local emission may
 * clear progress, so progress stays up until the remote request has finished. Subclasses can react
 * when the emitted user's id changes by overriding doAfterUserChangedActions.
 */
package com.garsarix.qvino.view.main

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.responses.GetServerSettingsResponseModel
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.global_observables.ServerSettingsObservable
import com.garsarix.qvino.utils.add
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class UserUpdatesViewModel(
        sharedPrefs: SharedPrefs,
        private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Guards initUserUpdates so repeated calls, such as from a recreated view, do not add
     * duplicate subscriptions or remote requests.
     */
    private var initialized = false
    private var subscribeUserDisposable: Disposable? = null
    var userData = MutableLiveData<User>()
    var serverSettingsData = MutableLiveData<GetServerSettingsResponseModel>()
    /**
     * Starts true, so local emissions that arrive before the first remote load finishes leave
     * progress raised.
     */
    private var remoteLoading = true

    fun initUserUpdates() {
        if (initialized) return

        subscribeUserDbUpdates()
        subscribeServerSettings()
        loadUserRemote()

        initialized = true
    }

    /**
     * Public so it can be re-run. The previous local-user subscription is disposed first, so only
     * one stays active.
     */
    fun subscribeUserDbUpdates() {
        progress.postValue(true)
        subscribeUserDisposable?.dispose()
        subscribeUserDisposable = accountInteractor.getLocalUser()
                .subscribeOn(Schedulers.io())
                .subscribe({ data: User ->
                    if (!remoteLoading) progress.postValue(false)
                    val currentUser = userData.value
                    // The first emission always compares a null current id with the user's id and
                    // so runs the hook. Later emissions run it only when the id differs.
                    if (currentUser?.id != data.id) doAfterUserChangedActions()
                    userData.postValue(data)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        compositeDisposable.add(subscribeUserDisposable)
    }

    /**
     * Empty by default. Subclasses override it to act when the user's id changes, including on the
     * first emission.
     */
    protected open fun doAfterUserChangedActions() {

    }

    /**
     * Sets remoteLoading before subscribing, so a local emission during the request will not clear
     * progress. Both callbacks reset it.
     */
    fun loadUserRemote() {
        progress.postValue(true)
        remoteLoading = true
        compositeDisposable.add(
                accountInteractor.getRemoteUser()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // The user is cached before this runs, and the local-user stream may
                            // have emitted it already, so progress is cleared here too.
                            progress.postValue(false)
                            remoteLoading = false
                        }, {
                            remoteLoading = false
                            progress.postValue(false)
                            message.postValue(R.string.something_went_wrong)
                        })
        )
    }

    /**
     * Forwards every emission of the global settings observable into serverSettingsData.
     */
    private fun subscribeServerSettings() {
        compositeDisposable.add(
                ServerSettingsObservable.getInstance()
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            serverSettingsData.postValue(it)
                        }
        )
    }

}
