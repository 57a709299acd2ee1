/*
 * Saves a photo bitmap to a local file and then uploads a compressed copy of that file as a
 * multipart form, reporting progress, errors and the server's returned file through observable
 * events. savePhoto calls the interactor's local save through RxJava on the io scheduler.
 * uploadPhotoRemote compresses the file in a coroutine on Dispatchers.IO before handing the
 * request to the interactor. savedLocallyFile is the state the two steps share: once it is set, a
 * later savePhoto call skips saving and only retries the upload.
 */
package com.garsarix.qvino.view.photo_recognition

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.utils.FileUtils
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent

import id.zelory.compressor.Compressor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ConfirmWinePicViewModel
@Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val context: Context
) : BaseViewModel(sharedPrefs) {

    var errorMessage = SingleLiveEvent<Int>()
    var remoteUpdatedFile = SingleLiveEvent<com.garsarix.qvino.business_logic.data.models.File>()
    // Set only after a successful local save and never cleared here, so every later savePhoto call
    // re-uploads this same file.
    private var savedLocallyFile: java.io.File? = null

    val savedLocally: Boolean
        get() {
            return savedLocallyFile != null
        }

    // Both arguments go to the interactor unchanged. If the save fails, the error is posted,
    // progress is cleared and no upload is attempted.
    fun savePhoto(photoBitmap: Bitmap?, directoryName: java.io.File?) {
        if (savedLocally) {
            uploadPhotoRemote()
            return
        }
        progress.postValue(true)
        compositeDisposable.add(
            accountInteractor.saveLocalFile(photoBitmap, directoryName)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        savedLocallyFile = it
                        uploadPhotoRemote()
                    }) {
                        error.postValue(it)
                        progress.postValue(false)
                    }
        )
    }

    private fun uploadPhotoRemote() {
        // With no saved file there is nothing to send, so this only clears progress.
        if (!savedLocally) {
            progress.postValue(false)
            return
        }
        progress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val requestBodyMultipart = try {
                // The compressed copy is what gets uploaded, not the saved original. A failure in
                // compressing or building the part is caught, posted and ends the coroutine before
                // any upload starts.
                val compressedImageFile = Compressor.compress(context, savedLocallyFile!!)
                val requestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                val file = FileUtils.getFileByPath(compressedImageFile.path)
                // Sent as one form part named "file", with the compressed file's name and an
                // image/png media type.
                requestBody.addFormDataPart(
                    "file",
                    file.name,
                    file.asRequestBody("image/png".toMediaTypeOrNull())
                )
                requestBody.build()
            } catch (e: Exception) {
                error.postValue(e)
                progress.postValue(false)
                return@launch
            }

            compositeDisposable.add(
                accountInteractor.uploadPhoto(requestBodyMultipart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The result is observed on the main thread, so the value is set
                            // directly rather than posted.
                            remoteUpdatedFile.value = it
                        }) {
                            error.postValue(it)
                            // Every failure is posted to error, but only a NetworkException also
                            // sets errorMessage: an id of 413 picks the file-too-large string, and
                            // any other id picks the generic one.
                            when (it) {
                                is NetworkException -> {
                                    // 413: the server rejected the upload as too large
                                    if (it.id() == 413f) {
                                        errorMessage.postValue(R.string.error_file_too_large)
                                    } else {
                                        errorMessage.postValue(R.string.something_went_wrong)
                                    }
                                }
                            }
                            progress.value = false
                        }
            )
        }
    }
}
