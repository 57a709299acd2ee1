/*
 * Counts the manufacturers that match the chosen filters. It builds a query map from whichever
 * filter values are non-null and posts the resulting totalCount to countEvent. Failures are passed
 * to handleError.
 */
package com.garsarix.qvino.view.manufacturers.filters

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

class ManufacturerFiltersViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val manufacturersInteractor: ManufacturersInteractor
) : BaseViewModel(sharedPrefs) {

    var countEvent = SingleLiveEvent<Int>()

    fun getManufacturersCount(
        searchGrapeSortIds: String?,
        searchTypes: String?,
        searchCountryIds: String?,
        onlyWithArticles: Boolean?
    ) {
        // Null filters are left out instead of being sent empty; for example, with only
        // searchTypes set to "red" the map holds the single entry search[wineType]=red.
        val request = HashMap<String, String>()

        searchGrapeSortIds?.let { request["search[grapeSortIds]"] = it }
        searchTypes?.let { request["search[wineType]"] = searchTypes }
        searchCountryIds?.let { request["search[countryId]"] = it }

        // onlyWithArticles is passed alongside the map rather than inside it, and may be null.
        compositeDisposable.add(
            manufacturersInteractor.loadManufacturersCount(request, onlyWithArticles)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    countEvent.postValue(it.totalCount)
                }, {
                    handleError(it)
                })
        )
    }
}
