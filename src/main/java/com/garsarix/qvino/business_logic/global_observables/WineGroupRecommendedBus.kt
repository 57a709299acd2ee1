package com.garsarix.qvino.business_logic.global_observables

import com.garsarix.qvino.business_logic.wine_selection.WineGroup

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * RX bus for notifying about screen whose get wine groups
 */
class WineGroupRecommendedBus {

    //region Fields

    /**
     * Source
     */
    private val publishSubject = PublishSubject.create<WineGroup>()

    //endregion Fields

    //region Public methods

    /**
     * Invoke a event
     *
     * @param wineGroup : model to send
     */
    fun invokeEvent(wineGroup: WineGroup) {
        // Delivered only to subscribers attached at this moment. Earlier groups are not replayed.
        publishSubject.onNext(wineGroup)
    }

    /**
     * Return observable
     * @return observable
     */
    fun toObservable(): Observable<WineGroup> = publishSubject

    /**
     * Shared instance that senders and listeners both go through.
     */
    companion object {
        val busInstance = WineGroupRecommendedBus()
    }

    //endregion Public methods

}
