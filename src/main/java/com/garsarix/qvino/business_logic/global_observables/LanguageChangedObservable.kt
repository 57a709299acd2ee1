package com.garsarix.qvino.business_logic.global_observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Object for notifying about screen which should close after language change
 */
class LanguageChangedObservable {

    //region Fields

    /**
     * Observable
     */
    private val bus = PublishSubject.create<Unit>()

    //endregion Fields

    //region Public methods

    /**
     * Send event
     */
    fun send() {
        // The event carries no data. Only the fact of the change is delivered, and only to current
        // subscribers.
        bus.onNext(Unit)
    }

    /**
     * Function for converting bus to an Observable
     */
    fun toObservable(): Observable<Unit> {
        return bus
    }

    //endregion Public methods

    /**
     * Singleton of observable
     */
    companion object {
        /**
         * Created eagerly. Nothing shown ever sets it to null, so the first call returns this same
         * instance.
         */
        private var ourInstance: LanguageChangedObservable? = LanguageChangedObservable()

        /**
         * Callers must go through this method to share one subject with the other subscribers.
         */
        fun getInstance(): LanguageChangedObservable {
            if (ourInstance == null) {
                ourInstance = LanguageChangedObservable()
            }
            return ourInstance!!
        }
    }

}
