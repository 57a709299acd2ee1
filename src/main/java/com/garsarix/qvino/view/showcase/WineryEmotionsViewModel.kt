/*
 * Loads the events for one manufacturer through EventsInteractor and publishes them as LiveData.
 * The request runs on the RxJava IO scheduler and its result is delivered on the Android main
 * thread. Success posts the response items to events, while failure posts the throwable to error
 * and a generic string resource to message. Each subscription is added to compositeDisposable.
 */
package com.garsarix.qvino.view.showcase

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.EventsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.view.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class WineryEmotionsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val eventsInteractor: EventsInteractor
) : BaseViewModel(sharedPrefs) {

    var events: MutableLiveData<List<Event>> = MutableLiveData()
    /**
     * Read when loadEvents is called, so callers must set it first.
     */
    var manufacturerId = ""

    fun loadEvents() {
        compositeDisposable.add(
            eventsInteractor.loadRemoteEvents(manufacturerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    events.postValue(it.items) },
                    {
                        error.postValue(it)
                        message.postValue(R.string.something_went_wrong)
                    })
        )
    }
}
