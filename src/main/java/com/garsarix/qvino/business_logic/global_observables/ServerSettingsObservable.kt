package com.garsarix.qvino.business_logic.global_observables

import com.garsarix.qvino.business_logic.data.external.responses.GetServerSettingsResponseModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Object for notifying about received server settings
 */
class ServerSettingsObservable {

    //region Fields

    /**
     * Observable
     */
    private val bus = PublishSubject.create<GetServerSettingsResponseModel>()

    //endregion Fields

    //region Public methods

    /**
     * Send event
     */
    fun send(model: GetServerSettingsResponseModel) {
        // Settings are not cached. A screen that subscribes after the response arrives misses it
        // and must get the settings elsewhere.
        bus.onNext(model)
    }

    /**
     * Function for converting bus to an Observable
     */
    fun toObservable(): Observable<GetServerSettingsResponseModel> {
        return bus
    }

    //endregion Public methods

    /**
     * Singleton of observable
     */
    companion object {
        private var ourInstance: ServerSettingsObservable? = ServerSettingsObservable()

        /**
         * Every caller gets the instance created at class load, so all senders and listeners share
         * one subject.
         */
        fun getInstance(): ServerSettingsObservable {
            if (ourInstance == null) {
                ourInstance = ServerSettingsObservable()
            }
            return ourInstance!!
        }
    }

}
