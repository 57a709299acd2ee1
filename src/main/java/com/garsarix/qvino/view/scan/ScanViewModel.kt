/*
 * Turns a scanned code into a verification request and a product lookup, both run through
 * ProductInteractor on the io scheduler. Results and failures land in LiveData fields the screen
 * observes: verificationData, productData, and scanError plus a generic message, while progress
 * tracks the request. Subscriptions go into compositeDisposable from BaseViewModel.
 */
package com.garsarix.qvino.view.scan

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.responses.VerifiedProductResponse
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ScanViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor
) : BaseViewModel(
    sharedPrefs
) {

    var verificationData = MutableLiveData<VerifiedProductResponse?>()
    var productData = MutableLiveData<VerifiedProductResponse?>()
    var scanError = SingleLiveEvent<Throwable?>()

    fun verifyProductHash(hash: String?) {
        hash ?: return

        // Strips every whitespace character before sending, so a scanned value like "ab c\n" goes
        // out as "abc"; a null hash returns before progress is touched.
        val filteredHash = hash.filterNot { it.isWhitespace() }

        progress.postValue(true)
        // No observeOn is applied, so both callbacks run on an io thread, which is why every
        // update uses postValue rather than setValue.
        compositeDisposable.add(productInteractor.verifyProductHash(filteredHash)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    progress.postValue(false)
                    verificationData.postValue(it)
                },
                {
                    progress.postValue(false)
                    // A failure is reported twice: the raw Throwable as a single event and a
                    // generic string resource through message.
                    scanError.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                }
            )
        )
    }

    /**
     * Wraps the loaded product with the given bonusPoints in a VerifiedProductResponse, so
     * observers of productData get the same type as observers of verificationData.
     */
    fun loadProductData(bonusPoints: Int, productId: String?) {
        productId ?: return

        compositeDisposable.add(productInteractor.loadRemoteProduct(productId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    progress.postValue(false)
                    productData.postValue(VerifiedProductResponse(it, bonusPoints))
                },
                {
                    progress.postValue(false)
                    scanError.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                }
            )
        )
    }

}
