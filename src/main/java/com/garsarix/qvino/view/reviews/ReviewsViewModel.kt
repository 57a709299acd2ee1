/*
 * Holds review and product state for a single product, which is selected by setting productId
 * before any call. Reviews come as paged data cached in viewModelScope. Product details come from
 * a local flowable, while the remote load only reports an empty state. Rx subscriptions run on the
 * io scheduler, post their results into LiveData, and are collected in compositeDisposable.
 */
package com.garsarix.qvino.view.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ReviewsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor,
    private val reviewsInteractor: ReviewsInteractor
): BaseViewModel(sharedPrefs) {

    /**
     * Unset until startLoadingReviews runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviews: LiveData<PagingData<Review>>

    var productData = MutableLiveData<Product>()
    var productLoadingProgress = SingleLiveEvent<Boolean>()
    var productEmptyState = SingleLiveEvent<Boolean>()
    var productId = ""

    fun startLoadingReviews() {
        // cachedIn keeps loaded pages for as long as the view model lives.
        reviews = reviewsInteractor.getReviews(productId)
            .cachedIn(viewModelScope)
    }

    fun subscribeProductDbUpdates() {
        productLoadingProgress.postValue(true)
        compositeDisposable.add(
            productInteractor.getLocalProductFlowable(productId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    productData.postValue(it)
                    // Progress ends only once tasteReviewBonus is non-null, so emissions without
                    // it leave progress at true.
                    if (it.tasteReviewBonus != null) {
                        productLoadingProgress.postValue(false)
                    }
                }, {
                    productLoadingProgress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    fun loadProductRemote() {
        productLoadingProgress.postValue(true)
        compositeDisposable.add(
            productInteractor.loadRemoteReviewedProduct(productId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val tasteScores = it.userRating?.tasteScores
                    // Empty state is posted only when all four scores are 0. A null userRating or
                    // tasteScores posts nothing, and this success path never clears progress.
                    if (tasteScores?.body == 0 && tasteScores.sweetness == 0 && tasteScores.acidity == 0
                        && tasteScores.tannin == 0) {
                        productEmptyState.postValue(true)
                    }
                }, {
                    // A failure also counts as empty.
                    productEmptyState.postValue(true)
                    productLoadingProgress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

}
