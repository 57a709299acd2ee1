/*
 * Turns a list of manufacturer entities into Manufacturer models sorted by their stored
 * orderWinery index, and wraps the result in a single-item Flowable so loadWineriesLocal can use
 * it with flatMap.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerEntity
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

object ManufacturerEntitiesToSortedList : Function<List<ManufacturerEntity>, Publisher<out List<Manufacturer>>> {
    override fun apply(t: List<ManufacturerEntity>): Publisher<out List<Manufacturer>> {
        val list = t.map { Manufacturer.toManufacturer(it) }.toMutableList()

        // A list with zero or one item is returned in its original order without sorting.
        if (list.size > 1) {
            list.sortWith(OrderWineryComparator<Manufacturer>())
        }
        return Flowable.just(list)
    }
}
