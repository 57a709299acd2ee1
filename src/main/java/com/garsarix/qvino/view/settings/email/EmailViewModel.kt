/*
 * Sends an email change through AccountInteractor and reports the outcome through the progress,
 * success, error and message LiveData inherited from BaseViewModel.
 */
package com.garsarix.qvino.view.settings.email

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.requests.UpdateUserRequestBody
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class EmailViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs) {

    fun updateEmail(email: String) {
        // postValue is used throughout because the callbacks below run on an io thread; no
        // observeOn is set.
        progress.postValue(true)

        val body = UpdateUserRequestBody()
        body.email = email

        // Held in compositeDisposable so the subscription can be disposed together with the others
        // it holds.
        compositeDisposable.add(
            accountInteractor
                .updateUserEmail(body)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Progress is cleared before success is posted.
                    progress.postValue(false)
                    success.postValue(true)
                }, {
                    // On failure the throwable goes to error, and a generic string resource is
                    // posted to message.
                    error.postValue(it)
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

}
