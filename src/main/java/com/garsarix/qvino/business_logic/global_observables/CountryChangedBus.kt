package com.garsarix.qvino.business_logic.global_observables

import com.garsarix.qvino.business_logic.data.models.Country

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * RX bus for notifying about country change
 */
class CountryChangedBus {

    //region Fields

    /**
     * Source
     */
    private val publishSubject = PublishSubject.create<Country>()

    //endregion Fields

    //region Public methods

    /**
     * Invoke a event
     *
     * @param country : model to send
     */
    fun invokeEvent(country: Country) {
        // Listeners that subscribe after this call never see this country, because nothing is
        // replayed.
        publishSubject.onNext(country)
    }

    /**
     * Return observable
     * @return observable
     */
    fun toObservable(): Observable<Country> = publishSubject

    /**
     * Shared instance. A separately created bus would have its own subject, and its events would
     * not reach these subscribers.
     */
    companion object {
        val busInstance = CountryChangedBus()
    }

    //endregion Public methods

}
