/*
 * Shows a product's expert review through productData. Two things are wired up once by
 * initViewModel. The local database flowable for productId feeds productData, and loadExpertReview
 * triggers a fetch whose success result is ignored, so new data reaches the screen only through
 * that flowable. productId must be set before initViewModel. progress, error and message come from
 * BaseViewModel.
 */
package com.garsarix.qvino.view.expert_review

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.BaseViewModel

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ExpertReviewViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor
) : BaseViewModel(
    sharedPrefs
) {
    /**
     * Guards against subscribing twice when initViewModel is called again on the same view model.
     */
    private var initialized = false
    var productId = ""
    var productData: MutableLiveData<Product> = MutableLiveData()

    fun initViewModel() {
        if (!initialized) {
            subscribeProductDbUpdates()
            loadExpertReview()
            initialized = true
        }
    }

    private fun subscribeProductDbUpdates() {
        progress.postValue(true)

        compositeDisposable.add(
            productInteractor.getLocalProductFlowable(productId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Every emission is posted, even when the review is still incomplete.
                    productData.postValue(it)

                    // Progress is cleared only when the review has expert text or its user has a
                    // country. Otherwise the handler returns early and progress stays true until a
                    // later emission carries one of them.
                    if (it?.expertReview?.expertText != null) {
                        //do nothing
                    } else
                        if (it?.expertReview?.user?.country != null) {
                            //do nothing
                        } else return@subscribe

                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    fun loadExpertReview() {
        progress.postValue(true)

        compositeDisposable.add(
            productInteractor.loadExpertReview(productId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    //chained with getLocalProductFlowable
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
