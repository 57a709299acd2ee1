/*
 * Base for interactors, holding shared error handling and forced sign-out. bindWithUtils turns
 * HTTP failures into typed exceptions parsed from the server's "error" JSON object. When a mapped
 * exception carries one of two access codes, it calls handleForbiddenAccess, which signs out
 * remotely, clears local user data and notifies logoutInteractor. service and logoutInteractor are
 * set by setter injection, and each call through them is skipped while they are null.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.external.errors.ErrorsFactory
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.services.AccountService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseInteractor(var sharedPrefs: SharedPrefs, var database: QvinoDatabase) {
    @set:Inject
    var service: AccountService? = null

    @set:Inject
    var logoutInteractor: LogoutInteractor? = null

    /**
     * handleAccessError set to false lets a caller keep the typed error without triggering
     * sign-out.
     */
    open fun <T : Any> bindWithUtils(observable: Single<T>, handleAccessError: Boolean = true): Single<T> =
        observable
            .onErrorResumeNext { throwable ->
                Timber.e("error catched: %s", throwable.message)
                // HTTP errors carry a server error object that is mapped to a typed exception
                if (throwable is HttpException) {
                    // If reading the body throws IOException, or the JSON is not an object, the
                    // method falls through and re-emits the original HttpException. Any other
                    // failure, such as a missing body, yields NetworkException(null, throwable).
                    try {
                        val jsonObject = JsonParser()
                            .parse(throwable.response()!!
                                .errorBody()!!.string())
                            .asJsonObject
                        val serverError: NetworkException = Gson().fromJson(
                            jsonObject.get("error"),
                            NetworkException::class.java
                        )
                        // For example, a body of {"error": {...}} is parsed into a
                        // NetworkException and then replaced by whatever ErrorsFactory builds from
                        // it.
                        return@onErrorResumeNext Single.error(ErrorsFactory.createError(serverError))
                    } catch (e: IOException) {
                    } catch (ex: IllegalStateException) {
                        Timber.e(ex.message, "error making JSON")
                    } catch (e: Exception) {
                        Timber.e(e, "error while parse server error message")
                        return@onErrorResumeNext Single.error(NetworkException(null, throwable))
                    }
                }
                return@onErrorResumeNext Single.error(throwable)
            }.doOnError { error ->
                // Forbidden-access error codes sign the user out
                (error as? NetworkException)?.let { netEx ->
                    val statusCode = netEx.id()
                    // id() is a Float, so the two codes are matched by exact float equality.
                    val isUnauthorized = statusCode == 403.403F || statusCode == 403.001F
                    if (handleAccessError && isUnauthorized) {
                        handleForbiddenAccess(statusCode)
                    }
                }
            }

    /**
     * Extension form, so that any Single can be chained with .bindWithUtils().
     */
    fun <T : Any> Single<T>.bindWithUtils(): Single<T> = bindWithUtils(this)

    internal fun getDatabase() = database

    /**
     * Local data is deleted whether sign-out succeeds or fails, and logout(errorCode) then runs on
     * the main thread in both subscriber callbacks.
     */
    internal fun handleForbiddenAccess(errorCode: Float) {
        service?.signOut()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSuccess { deleteUserData() }
            ?.doOnError { deleteUserData() }
            ?.subscribe({ logoutInteractor?.logout(errorCode) }, { logoutInteractor?.logout(errorCode) })
    }

    fun deleteUserData() {
        sharedPrefs.logout()
        // Preferences are cleared synchronously, but cache deletion runs on a new thread and may
        // still be running when the method returns.
        Thread {
            database.deleteUserRelatedCache()
        }.start()
    }
}
