/*
 * Backs the main activity-level screen. It confirms emails, warms server settings and countries,
 * and checks scanned product hashes or loads products. Each method subscribes to an interactor
 * call on the io scheduler, adds it to compositeDisposable, and posts results to a LiveData.
 * Failures usually go to the error or scanError LiveData, and most also post the generic
 * something_went_wrong message. The scan paths clear progress on either outcome. They publish to
 * separate LiveData so observers can tell a hash verification from a product load even though both
 * carry VerifiedProductResponse.
 */
package com.garsarix.qvino.view.main

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.requests.EmailConfirmRequestBody
import com.garsarix.qvino.business_logic.data.external.responses.ProductHashResponse
import com.garsarix.qvino.business_logic.data.external.responses.VerifiedProductResponse
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class MainViewModel @Inject constructor(
        sharedPrefs: SharedPrefs,
        private val accountInteractor: AccountInteractor,
        private val countriesInteractor: CountriesInteractor,
        private val productInteractor: ProductInteractor
) : BaseViewModel(sharedPrefs) {

    var receivedBonusPoints = MutableLiveData<Int>()
    var conversionData = MutableLiveData<ProductHashResponse>()
    var verificationData = MutableLiveData<VerifiedProductResponse>()
    var productData = MutableLiveData<VerifiedProductResponse>()
    /**
     * Scan failures are posted here, not to error, so the scanning flow can react to them apart
     * from other failures.
     */
    var scanError = SingleLiveEvent<Throwable>()

    /**
     * On success only the bonus points from the response are posted. On failure the throwable and
     * the generic message are both posted.
     */
    fun confirmEmail(confirmationToken: String) {
        val body = EmailConfirmRequestBody(confirmationToken)
        compositeDisposable.add(
                accountInteractor.confirmUserEmail(body)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            receivedBonusPoints.postValue(it.bonusPoints)
                        }, {
                            error.postValue(it)
                            message.postValue(R.string.something_went_wrong)
                        })
        )
    }

    /**
     * The result is dropped here and a failure is posted to error. Subscribing only triggers the
     * interactor's request.
     */
    fun getServerSettings() {
        compositeDisposable.add(
                accountInteractor.getServerSettings()
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, { error.postValue(it) })
        )
    }

    /**
     * Only failure is reported from here. Either outcome clears the progress flag.
     */
    fun requestCountries() {
        // Raised before subscribing, so the flag is set before either callback can clear it.
        progress.postValue(true)
        compositeDisposable.add(
                countriesInteractor.requestCountries(false)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            progress.postValue(false)
                        }, {
                            progress.postValue(false)
                            message.postValue(R.string.something_went_wrong)
                        })
        )
    }

    /**
     * A null hash returns with nothing posted. All whitespace is stripped before the request, so
     * "ab c\n12" is sent as "abc12".
     */
    fun verifyProductHash(hash: String?) {
        hash ?: return
        val normalizedHash = hash.filterNot { it.isWhitespace() }
        compositeDisposable.add(
            productInteractor.verifyProductHash(normalizedHash)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                    verificationData.postValue(it)
                }, {
                    progress.postValue(false)
                    scanError.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * The server returns only the product, so the caller's bonusPoints is paired with it. For
     * example, 50 and a loaded product give VerifiedProductResponse(product, 50). A null productId
     * returns with nothing posted.
     */
    fun loadProductData(bonusPoints: Int, productId: String?) {
        productId ?: return
        compositeDisposable.add(
            productInteractor.loadRemoteProduct(productId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                    productData.postValue(VerifiedProductResponse(it, bonusPoints))
                }, {
                    progress.postValue(false)
                    scanError.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

}
