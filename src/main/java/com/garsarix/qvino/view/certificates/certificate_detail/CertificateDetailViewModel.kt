/*
 * Supplies one certificate level to the detail screen from two sources: a local stream that emits
 * whenever the stored level changes, and a network load. Both post into certificateLevelData. The
 * remoteLoading flag decides when the local stream may clear the progress indicator, so it stays
 * on until the network call ends. levelId must be set before initCertificateBlocksUpdates, which
 * starts the local stream, a first load and a listener for completed-quiz events that triggers
 * reloads.
 */
package com.garsarix.qvino.view.certificates.certificate_detail

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.global_observables.CompletedCertificateQuizBus
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CertificateDetailViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: CertificateInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Reading it before the fragment assigns it throws, so the assignment must come before
     * initCertificateBlocksUpdates.
     */
    lateinit var levelId: String
    var certificateLevelData: MutableLiveData<CertificateLevel?> = MutableLiveData()

    /**
     * Stops duplicate subscriptions when a recreated view calls initCertificateBlocksUpdates
     * again.
     */
    private var initialized = false
    /**
     * Starts true so local emissions that arrive before the first network result leave the
     * progress indicator on.
     */
    private var remoteLoading = true

    fun initCertificateBlocksUpdates() {
        if (!initialized) {
            subscribeCertificateLevelDbUpdates()
            loadCertificateLevelData()
            subscribeCompletedCertificateQuizEvents()

            initialized = true
        }
    }

    private fun subscribeCertificateLevelDbUpdates() {
        progress.postValue(true)

        compositeDisposable.add(
            interactor
                .getLocalCertificateLevel(levelId)
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.d(it, "ERROR_%s", "subscribeCertificateLevel") }
                .subscribe(
                    { data ->
                        certificateLevelData.postValue(data)

                        // While a network load runs, local data is shown but the indicator stays
                        // on.
                        if (!remoteLoading) {
                            progress.postValue(false)
                        }
                    },
                    { error ->
                        progress.postValue(false)
                        this.error.postValue(error)
                    }
                )
        )
    }

    fun loadCertificateLevelData() {
        progress.postValue(true)
        remoteLoading = true

        compositeDisposable.add(
            interactor
                .loadCertificateLevelWithBlocks(levelId = levelId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        certificateLevelData.postValue(it)
                        // Clearing the flag lets the next local-stream emission turn the indicator
                        // off.
                        this.remoteLoading = false
                    },
                    {
                        this.remoteLoading = false

                        progress.postValue(false)

                        error.postValue(it)
                        // Posts a generic message resource alongside the raw error.
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    private fun subscribeCompletedCertificateQuizEvents() {
        compositeDisposable.add(
            CompletedCertificateQuizBus
                .busInstance
                .toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Each completed-quiz event starts a fresh network load of the level.
                    loadCertificateLevelData()
                }
        )
    }
}
