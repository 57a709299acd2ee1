/*
 * Loads one certificate level for the bonus block from a local source and a remote source, and
 * publishes each result to certificateLevelData while toggling progress.
 * initCertificateLevelUpdates starts both loads on its first call only; later calls do nothing.
 * levelId must be assigned before any load, because each load reads it. Subscriptions are added to
 * the base class's compositeDisposable, and every result is sent with postValue because the
 * callbacks run on the io scheduler.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.bonus_block

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class BonusBlockViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: CertificateInteractor,
) : BaseViewModel(sharedPrefs) {
    /**
     * lateinit: reading it before the fragment assigns it throws.
     */
    lateinit var levelId: String
    private var initialized = false
    var certificateLevelData: MutableLiveData<CertificateLevel?> = MutableLiveData()
    private var remoteLoading = true

    fun initCertificateLevelUpdates() {
        // Guards against a second subscription when the fragment starts again.
        if (!initialized) {
            subscribeCertificateLevelDbUpdates()
            loadCertificateLevelRemote()
            initialized = true
        }
    }

    fun subscribeCertificateLevelDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            interactor.getLocalCertificateLevel(levelId)
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.d(it, "ERROR_%s", "subscribeCertificateLevel") }
                .subscribe({
                    // Each local emission is published, so later local changes also reach the
                    // screen.
                    certificateLevelData.postValue(it)
                    // Progress is cleared only when the emitted level has a name; an emission with
                    // a null name keeps progress showing until the remote load finishes or fails.
                    if (it.name != null) {
                        progress.postValue(false)
                    }
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    fun loadCertificateLevelRemote() {
        progress.postValue(true)
        remoteLoading = true
        compositeDisposable.add(
            interactor.loadCertificateLevelByIdForBonusBlockRemote(levelId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Posts to the same LiveData as the local stream, so whichever source emits
                    // last is what the screen shows.
                    certificateLevelData.postValue(it)
                    remoteLoading = false
                    progress.postValue(false)
                }, {
                    remoteLoading = false
                    progress.postValue(false)
                    error.postValue(it)
                    // Adds a generic user-facing message alongside the raw error.
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * Reads the local level for levelId and publishes it to certificateLevelData.
     */
    fun loadCertificateLevelData() {
        remoteLoading = true
        progress.postValue(true)
        compositeDisposable.add(
            interactor.getLocalCertificateLevel(levelId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    certificateLevelData.postValue(it)
                })
        )
    }
}
