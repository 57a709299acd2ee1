/*
 * Gives every screen's view model shared one-shot events for progress, empty state, errors,
 * success, keyboard hiding and messages, plus an Rx subscription bag that is disposed when the
 * view model is cleared. Failures become string resource ids on message, through handleError,
 * postErrorMessage or launchPagingAsync.
 */
package com.garsarix.qvino.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.errors.ToastMessageProvider
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseViewModel(protected var sharedPrefs: SharedPrefs) : ViewModel() {

    var progress = SingleLiveEvent<Boolean>()
    var emptyState = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Throwable>()
    var success = SingleLiveEvent<Boolean>()
    var hideSoftwareKeyboard = SingleLiveEvent<Boolean>()
    /**
     * Carries string resource ids, not text.
     */
    var message = SingleLiveEvent<Int>()

    protected val compositeDisposable = CompositeDisposable()

    private var mInitialized = false

    /**
     * Throwables of any other type post nothing here; subclasses can override to widen the
     * mapping.
     */
    protected open fun handleError(throwable: Throwable) {
        when (throwable) {
            is NetworkException -> message.postValue(R.string.something_went_wrong)
            is UnknownHostException -> message.postValue(R.string.network_error)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun postErrorMessage(throwable: Throwable) {
        // The as? cast gives null for throwables that do not implement ToastMessageProvider, so
        // those post no message.
        val toastMessageProvider = throwable as? ToastMessageProvider
        toastMessageProvider?.let {
            message.postValue(it.toastMessageRes)
        }
    }

    /**
     * Runs execute in viewModelScope; an Exception thrown by execute or by onSuccess is caught and
     * posts the generic message.
     */
    fun <T> launchPagingAsync(execute: suspend () -> Flow<T>, onSuccess: (Flow<T>) -> Unit) {
        viewModelScope.launch {
            try {
                val result = execute()
                onSuccess(result)
            } catch (e: Exception) {
                message.postValue(R.string.something_went_wrong)
            }
        }
    }
}
