/*
 * Uploads the cropped photo and then sets it as the user's photo through two chained
 * AccountInteractor calls. Both calls run on the io scheduler, with results observed on the main
 * thread. The File returned by the upload is kept, so a retry after a failed update skips the
 * upload and reuses its id. Results reach the fragment through progress, errorMessage and
 * photoUpdated.
 */
package com.garsarix.qvino.view.settings.photo

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import com.garsarix.qvino.business_logic.data.models.File

class ConfirmUserpicViewModel @Inject constructor(
        sharedPrefs: SharedPrefs,
        private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Null until an upload succeeds, and only assigned in the upload's success callback.
     */
    private var file: File? = null
    var errorMessage: SingleLiveEvent<Int> = SingleLiveEvent()
    var photoUpdated: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun uploadNewPhoto(body: MultipartBody) {

        // Once a File is held, the new body is not sent and only the update step runs.
        if (file != null) {
            updateUserPhoto()
        } else {
            progress.value = true
            compositeDisposable.add(accountInteractor.uploadPhoto(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        file = it
                        updateUserPhoto()
                    }, { throwable ->
                        error.postValue(throwable)
                        // Only a NetworkException yields a user message: an id of 413f maps to the
                        // file-too-large string, and any other id maps to the generic one. Other
                        // throwables reach only error.
                        if (throwable is NetworkException) {
                            val itemId = throwable.id()
                            if (itemId == 413f) {
                                errorMessage.postValue(R.string.error_file_too_large)
                            } else {
                                errorMessage.postValue(R.string.something_went_wrong)
                            }
                        }
                        progress.value = false
                    }))
        }
    }

    private fun updateUserPhoto() {
        progress.value = true
        // Set to false before the call, so true is posted only when this update succeeds.
        photoUpdated.value = false
        compositeDisposable.add(accountInteractor.updateUserPhoto(file?.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progress.value = false
                    photoUpdated.value = true
                }, { throwable ->
                    error.value = throwable
                    // An update failure posts no errorMessage, only error, and leaves file set for
                    // a retry.
                    progress.value = false
                }))
    }

}
