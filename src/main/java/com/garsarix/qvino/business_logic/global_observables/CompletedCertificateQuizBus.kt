package com.garsarix.qvino.business_logic.global_observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * RX bus for notifying about quiz completed
 */
class CompletedCertificateQuizBus {

    //region Fields

    /**
     * Source
     */
    private val publishSubject = PublishSubject.create<LevelEvent>()

    //endregion Fields

    //region Public methods

    /**
     * Invoke a event
     *
     * @param model : model to send
     */
    fun invokeEvent(model: LevelEvent) {
        // A PublishSubject does not replay, so only subscribers already attached receive this
        // event.
        publishSubject.onNext(model)
    }

    /**
     * Return observable
     * @return observable
     */
    fun toObservable(): Observable<LevelEvent> = publishSubject

    /**
     * Shared instance, so senders and listeners must use it to reach each other.
     */
    companion object {
        val busInstance = CompletedCertificateQuizBus()
    }

    //endregion Public methods

}
