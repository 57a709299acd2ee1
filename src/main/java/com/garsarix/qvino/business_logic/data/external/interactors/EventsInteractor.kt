/*
 * Fetches one batch of a manufacturer's events from the remote service, sorts them by title name
 * and converts them to entities. It then hands them to the manufacturers DAO before the caller
 * receives the response.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import android.content.Context
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.responses.EventsResponseModel
import com.garsarix.qvino.business_logic.data.external.services.EventsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.EventEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class EventsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var eventsService: EventsService,
    val context: Context
) : BaseInteractor(sharedPrefs, database){

    fun loadRemoteEvents(manufacturerId: String): Single<EventsResponseModel> {
        // Here subscribeOn wraps the result of bindWithUtils, whereas CountriesInteractor applies
        // it to the raw service call.
        return bindWithUtils(eventsService.getEventsByManufacturer(
            manufacturerId,
            0,
            20,
            fields = FieldsHelper.getEventsFields("items").toString()
        )).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // sortedBy puts nulls first, so events with no title or no title name come before
                // named ones.
                val list = it.items.sortedBy { event -> event.title?.name }
                    .map { event -> EventEntity.toEntity(event) }
                database.manufacturersDAO().updateEvents(list)
            }
    }
}
