/*
 * Prints a throwable's stack trace, as the error callback getManufacturer attaches.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
