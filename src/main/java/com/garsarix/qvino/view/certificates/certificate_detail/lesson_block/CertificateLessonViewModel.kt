/*
 * Loads one certificate block for a level and publishes it through certificateBlockData, while
 * driving the inherited progress, error and message streams. initCertificateBlockUpdates starts
 * three subscriptions together: a local read of the block, a remote load keyed by blockId and
 * levelId, and a listener on the completed-quiz bus that repeats the remote load. levelId and
 * blockId must be assigned before that call, and every subscription is collected in the inherited
 * compositeDisposable.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.lesson_block

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.global_observables.CompletedCertificateQuizBus
import com.garsarix.qvino.view.base.BaseViewModel

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class CertificateLessonViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: CertificateInteractor,
) : BaseViewModel(sharedPrefs) {

    /**
     * Both ids are lateinit, so calling initCertificateBlockUpdates before assigning them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var levelId: String
    lateinit var blockId: String

    val certificateBlockData = MutableLiveData<CertificateBlock>()

    private var remoteLoading: Boolean = true

    private var initialized: Boolean = false

    /**
     * The initialized flag turns a second call into a no-op, so the three subscriptions are never
     * added twice.
     */
    fun initCertificateBlockUpdates() {
        if (!initialized) {
            subscribeCertificateBlockDbUpdates()
            loadCertificateBlockRemote()

            subscribeCompletedCertificateQuizEvents()

            initialized = true
        }
    }

    private fun subscribeCertificateBlockDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            interactor.getCertificateBlockSingleLocal(blockId)
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.d(it, "ERROR_%s", "subscribeCertificateBlock") }
                .subscribe({

                    // Every emission is posted, even one with a null name, so observers can
                    // receive a block while the progress indicator stays visible.
                    certificateBlockData.postValue(it)
                    // Hide progress only once the block has real content
                    if (it.name != null) {
                        progress.postValue(false)
                    }

                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    /**
     * The success callback ignores any result, so certificateBlockData is never updated from this
     * path.
     */
    fun loadCertificateBlockRemote() {
        progress.postValue(true)
        remoteLoading = true
        compositeDisposable.add(
            interactor.loadRemoteCertificateBlock(blockId, levelId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    remoteLoading = false
                    progress.postValue(false)
                }, {
                    remoteLoading = false
                    progress.postValue(false)
                    error.postValue(it)
                    // On failure both the raw throwable and a generic user-facing string resource
                    // are posted.
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    private fun subscribeCompletedCertificateQuizEvents() {
        compositeDisposable.add(
            CompletedCertificateQuizBus.busInstance.toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Every completed-quiz event, whatever its payload, starts another remote load
                    // with the same blockId and levelId.
                    loadCertificateBlockRemote()
                }
        )
    }
}
