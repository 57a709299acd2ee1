/*
 * Turns a Retrofit call into a suspend function that returns Result: a failed status gives Error
 * with the error body, a success with no body gives Exception, and anything else gives Ok.
 */
package velrivio.ai.chat.data.network.retrofit

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

object CallAwait {

    /**
     * Sends the call and suspends until it ends; cancelling the coroutine cancels the call.
     */
    suspend fun <T : Any> awaitResult(request: Call<T>): Result<T> =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { request.cancel() }
            request.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    continuation.resume(
                        when {
                            !response.isSuccessful -> Result.Error(response.errorBody())
                            body == null -> Result.Exception(NullPointerException("Empty response body"))
                            else -> Result.Ok(body)
                        }
                    )
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Cancelling the call makes Retrofit report a failure; the coroutine is
                    // already cancelled then, so it is not resumed.
                    if (!continuation.isCancelled) continuation.resume(Result.Exception(t))
                }
            })
        }

    /**
     * Without this name, the extension and the function above would both compile to
     * awaitResult(Call, Continuation) and clash.
     */
    @JvmName("awaitCallResult")
    suspend fun <T : Any> Call<T>.awaitResult(): Result<T> = awaitResult(this)
}
