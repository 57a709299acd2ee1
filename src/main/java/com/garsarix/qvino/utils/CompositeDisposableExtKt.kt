/*
 * Adds a Disposable that may be null to the container, skipping null.
 */
package com.garsarix.qvino.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun CompositeDisposable.add(disposable: Disposable?) {
    if (disposable != null) {
        // This resolves to the member add, because members win over extensions.
        add(disposable)
    }
}
