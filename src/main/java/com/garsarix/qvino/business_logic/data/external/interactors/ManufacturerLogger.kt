/*
 * Writes a manufacturer's toString to the info log through Timber; getManufacturer runs it on each
 * successful load.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.models.Manufacturer
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ManufacturerLogger : Consumer<Manufacturer> {
    override fun accept(t: Manufacturer) {
        Timber.i(t.toString())
    }
}
