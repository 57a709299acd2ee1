/*
 * Sealed states of a load: idle, in progress, failed with an optional Int message, or finished
 * with a result.
 */
package com.garsarix.qvino.utils

sealed class LoadingState<T> {

    class Idle<T> : LoadingState<T>()

    class Loading<T> : LoadingState<T>()

    class Error<T>(val userFriendlyMessage: Int? = null) : LoadingState<T>()

    class Complete<T>(val result: T) : LoadingState<T>()
}
