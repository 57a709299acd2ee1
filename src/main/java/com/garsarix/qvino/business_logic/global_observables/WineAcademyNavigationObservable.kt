/*
 * A process-wide signal with no payload. sendEvent pushes Unit to whoever is currently subscribed
 * through getObservable.
 */
package com.garsarix.qvino.business_logic.global_observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object WineAcademyNavigationObservable {

    /**
     * This is a PublishSubject, so subscribers get only the events sent after they subscribe.
     */
    private val publisher = PublishSubject.create<Unit>()

    fun sendEvent() {
        publisher.onNext(Unit)
    }

    fun getObservable(): Observable<Unit> {
        return publisher
    }

}
