/*
 * Loads the areas for a country from a bundled raw resource chosen by ISO code: "US" loads states
 * and "CA" loads provinces. The result goes to areasData, and progress is set to true before the
 * load and back to false on success or error.
 */
package com.garsarix.qvino.view.settings.address

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AreasViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: CountriesInteractor
) : BaseViewModel(sharedPrefs) {

    var areasData = MutableLiveData<List<Area>>()

    fun loadAreas(countryIso: String?) {
        val res = when (countryIso) {
            "US" -> R.raw.states
            "CA" -> R.raw.provinces
            else -> return
        }

        progress.postValue(true)
        compositeDisposable.add(
            interactor.getLocalAreas(res)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // postValue is needed because there is no observeOn, so these callbacks
                        // run on an io thread.
                        areasData.postValue(it)
                        progress.postValue(false)
                    },
                    {
                        // Posts to error only; areasData keeps its previous value.
                        error.postValue(it)
                        progress.postValue(false)
                    })
        )
    }
}
