/*
 * Serves as a base class for remote mediators that reads the JSON error body of a failed response
 * and reacts to access-denied or user-blocked codes by signing the user out. The sign-out call
 * runs on the IO scheduler and, whether it succeeds or fails, clears the shared preferences
 * session and the user-related database cache. It then hands the error code to the logout
 * interactor on the main thread. The account service and interactor arrive through setter
 * injection and may be null.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator

import com.garsarix.qvino.business_logic.data.external.errors.ErrorsFactory
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor
import com.garsarix.qvino.business_logic.data.external.services.AccountService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.google.gson.Gson
import com.google.gson.JsonParser

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response

@ExperimentalPagingApi
abstract class BaseMediator<T : Any> (
    val sharedPrefs: SharedPrefs,
    val database: QvinoDatabase
): RemoteMediator<Int, T>(){

    @set:Inject
    var service: AccountService? = null
    @set:Inject
    var logoutInteractor: LogoutInteractor? = null
    /**
     * Holds the sign-out subscription started by handleForbiddenAccess.
     */
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @Throws(IOException::class)
    fun handleNetworkError(response: Response<*>) {
        //handle errors
        val parser = JsonParser()
        val body = response.errorBody()!!
        // The error body must be a JSON object with an "error" field; malformed JSON throws to the
        // caller.
        val jsonObject = parser.parse(body.string()).asJsonObject
        val error: NetworkException = Gson().fromJson(
            jsonObject.get("error"),
            NetworkException::class.java
        )
        val errorCode = ErrorsFactory.createError(error).id()
        // Every other error code is parsed but triggers nothing.
        if (errorCode == NetworkException.Codes.ACCESS_DENIED || errorCode == NetworkException.Codes.USER_IS_BLOCKED) {
            //handle forbidden access errors
            handleForbiddenAccess(errorCode)
        }
    }

    private fun handleForbiddenAccess(errorCode: Float){
        // If the service was not injected, there is no sign-out, no local data deletion and no
        // logout callback.
        if (service==null) return
        compositeDisposable.add(
            service!!.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess{deleteUserData()}
                .doOnError { deleteUserData() }
                .subscribe({logoutInteractor?.logout(errorCode)}, {logoutInteractor?.logout(errorCode)}))
    }

    private fun deleteUserData() {
        sharedPrefs.logout()
        // This runs on the main thread after observeOn, so cache deletion is moved to its own
        // thread because Room rejects main-thread database access by default.
        Thread { database.deleteUserRelatedCache() }.start()
    }
}
