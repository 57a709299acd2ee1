/*
 * Sends a new review for a product and reports the outcome through LiveData. The base class
 * supplies progress, error, message and compositeDisposable.
 */
package com.garsarix.qvino.view.user_review

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RatingViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val reviewsInteractor: ReviewsInteractor
    ) : BaseViewModel(sharedPrefs) {

    var review = MutableLiveData<Review>()


    /**
     * Shows progress, runs the request on the IO scheduler, and on success posts the review or on
     * failure posts the error with a generic message; progress is cleared in both cases.
     */
    fun createReview(productId: String, userReviewData: ReviewRequestBody) {
        progress.postValue(true)
        compositeDisposable.add(
            reviewsInteractor.createShoppersReview(productId, userReviewData)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    review.postValue(it)
                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
