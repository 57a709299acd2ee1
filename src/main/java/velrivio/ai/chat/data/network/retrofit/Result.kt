package velrivio.ai.chat.data.network.retrofit

import okhttp3.ResponseBody

/**
 * Outcome of one call: Ok with the parsed body, Error with the body of a failed status, or
 * Exception when no usable reply came.
 */
sealed class Result<out T> {
    data class Ok<out T>(val value: T) : Result<T>()
    data class Error(val errorBody: ResponseBody?) : Result<Nothing>()
    data class Exception(val exception: Throwable) : Result<Nothing>()
}
