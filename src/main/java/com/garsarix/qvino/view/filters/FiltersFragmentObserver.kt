/*
 * Wraps a lambda that takes a nullable value as an androidx Observer; equality and hash code
 * follow the wrapped function, so two wrappers of one function count as one observer.
 */
package com.garsarix.qvino.view.filters

import androidx.lifecycle.Observer

internal class FiltersFragmentObserver<Type>: Observer<Type?> {
    private val function: (Type?) -> Unit

    constructor(function: (Type?) -> Unit) {
        this.function = function
    }

    override fun onChanged(value: Type?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is FiltersFragmentObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
