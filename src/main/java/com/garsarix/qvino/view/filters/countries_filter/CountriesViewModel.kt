/*
 * Loads countries for the filter screen through two independent streams. requestCountries runs a
 * refresh on the IO scheduler and reports its state through progress and message, while
 * getCountries subscribes to the stored list and posts each emission to countries. Both
 * subscriptions are kept in compositeDisposable.
 */
package com.garsarix.qvino.view.filters.countries_filter

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CountriesViewModel @Inject constructor
        (sharedPrefs: SharedPrefs, private val countriesInteractor: CountriesInteractor):
    BaseViewModel(sharedPrefs) {
    val countries = SingleLiveEvent<List<Country>>()
    fun requestCountries(isForFilter: Boolean) {
        // On failure progress is not set back to false; the error is signalled only through
        // message.
        progress.postValue(true)
        compositeDisposable.add(
            countriesInteractor.requestCountries(isForFilter)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                }) {
                    message.postValue(R.string.something_went_wrong)
                }
        )
    }

    // Each emission of the stored list is posted to countries, so refreshes written to storage
    // reach observers without another call.
    fun getCountries(isForFilter: Boolean) {
        compositeDisposable.add(
            countriesInteractor.getCountriesFromDB(isForFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    countries.postValue(it)
                }
        )
    }
}
