/*
 * Loads one product's review data for a scores screen and exposes it as LiveData. The base view
 * model holds the progress, error and message signals that wrap the request.
 */
package com.garsarix.qvino.view.user_review.result

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ScoresInfoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor
) : BaseViewModel(sharedPrefs) {
    var productData: MutableLiveData<Product> = MutableLiveData()
    var productId = ""

    /**
     * Set productId before calling. The request runs on the io scheduler with no observeOn, so
     * each result is sent with postValue. The subscription joins compositeDisposable so it can be
     * disposed with the view model.
     */
    fun loadProductReviews() {
        progress.postValue(true)
        compositeDisposable.add(
            productInteractor.loadProductReviews(productId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    productData.postValue(it)
                    progress.postValue(false)
                }, {
                    // On failure the progress flag is cleared before the error and a generic
                    // message are posted.
                    this.progress.postValue(false)
                    this.error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
