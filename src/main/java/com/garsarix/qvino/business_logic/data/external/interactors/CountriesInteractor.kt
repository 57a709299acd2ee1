/*
 * Fetches countries remotely in a filter or plain variant, numbers each by its position in the
 * response and saves the list to the database before the caller gets the response. The isForFilter
 * flag picks the variant both here and in getCountriesFromDB, which returns the DAO stream
 * matching that flag. getLocalAreas works apart from these: it parses a raw JSON resource into
 * areas sorted by name.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import android.content.Context
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.responses.GetCountriesResponseModel
import com.garsarix.qvino.business_logic.data.external.services.CountriesService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.view.settings.address.Area
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CountriesInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var countriesService: CountriesService,
    val context: Context
) : BaseInteractor(sharedPrefs, database) {

    fun requestCountries(isForFilter: Boolean): Single<GetCountriesResponseModel> {
        // doOnSuccess runs before subscribers see the result, so the database write finishes
        // first, and an exception from the DAO turns the Single into an error.
        return bindWithUtils(
            (if (isForFilter)
                countriesService.getCountriesForFilter(
                    FieldsHelper.getCountryFields("items").toString(),
                    "1-",
                    "-productCount"
                )
            else
                countriesService.getCountries(FieldsHelper.getCountryFields("items").toString()))
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Positions follow response order, so the third country gets 2. Filter and
                    // plain positions live in separate fields, so setting one leaves the other as
                    // it was.
                    if (isForFilter) {
                        it.items.forEachIndexed { index, country -> country.orderForFilter = index }
                        database.countriesDao().insertOrUpdateFiltered(it.items)
                    } else {
                        it.items.forEachIndexed { index, country -> country.order = index }
                        database.countriesDao().insertOrUpdateOrdered(it.items)
                    }
                }
        )
    }

    fun getCountriesFromDB(isForFilter: Boolean): Flowable<List<Country>> =
        if (isForFilter)
            database.countriesDao().getAllFilter()
        else
            database.countriesDao().getAll()

    fun getLocalAreas(rawJsonId: Int): Single<List<Area>> {
        // fromCallable defers the read until subscription and sets no scheduler, so parsing runs
        // on the subscribing thread unless the caller adds subscribeOn.
        return Single.fromCallable {
            context.resources.openRawResource(rawJsonId).bufferedReader().use {
                Gson().fromJson<List<Area>>(it, object : TypeToken<List<Area>>() {}.type)
            }.sortedBy { area -> area.getAreaName() }
        }
    }
}
