package com.garsarix.qvino.view.product_info

import androidx.lifecycle.Observer

/**
 * A new wrapper around the same function instance equals an earlier one, so it can be removed in
 * its place.
 */
class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(arg: T) = function(arg)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Must match equals, which compares only the wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()
}
