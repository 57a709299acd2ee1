/*
 * Holds state for the main screen on top of the user and settings streams it inherits. Cart
 * contents, server-reported versions and wine academy navigation requests arrive as RxJava
 * streams, are subscribed on the io scheduler, and are pushed into LiveData with postValue.
 * Version and navigation subscriptions start in init. Cart updates start only when the caller
 * invokes subscribeCartUpdates. Every subscription goes into the shared compositeDisposable, and
 * stream failures, except on the navigation stream, go to the inherited error LiveData.
 */
package com.garsarix.qvino.view.main

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.global_observables.WineAcademyNavigationObservable
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class MainFragmentViewModel @Inject constructor(
        sharedPrefs: SharedPrefs,
        private val accountInteractor: AccountInteractor,
        private val cartInteractor: CartInteractor
) : UserUpdatesViewModel(sharedPrefs, accountInteractor) {

    /**
     * Replaced with the full list on every cart emission, not merged.
     */
    var cartItems = MutableLiveData<List<CartItemEntity>>()
    val currentVersions = MutableLiveData<List<String>>()

    val wineAcademyNavigationLiveEvent = SingleLiveEvent<Unit>()

    /**
     * Both subscriptions start at construction, so navigation requests and versions are collected
     * before any view observes them.
     */
    init {
        subscribeWineAcademyNavigationEvent()
        subscribeCurrentVersions()
    }

    /**
     * Not started from init, so cartItems stays empty until a caller invokes this; every later
     * cart emission replaces the posted list.
     */
    fun subscribeCartUpdates() {
        compositeDisposable.add(
                cartInteractor.getCartItems().subscribeOn(Schedulers.io())
                        .subscribe({ data: List<CartItemEntity> ->
                            cartItems.postValue(data)
                        }, { error.postValue(it) })
        )
    }

    /**
     * A failing settings stream posts its throwable to error.
     */
    fun subscribeCurrentVersions() {
        compositeDisposable.add(
                accountInteractor.getServerSettings()
                        .subscribeOn(Schedulers.io())
                        .subscribe({ serverSettings ->
                            currentVersions.postValue(serverSettings.currentVersions)
                        }, { error.postValue(it) })
        )
    }

    /**
     * Emissions carry no data. Each one only triggers call() on wineAcademyNavigationLiveEvent,
     * and no error handler is given.
     */
    private fun subscribeWineAcademyNavigationEvent() {
        compositeDisposable.add(
                WineAcademyNavigationObservable.getObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe { wineAcademyNavigationLiveEvent.call() }
        )
    }

}
