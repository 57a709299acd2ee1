/*
 * Sends a new shopper review through ReviewsInteractor on the IO scheduler and reports the outcome
 * through LiveData. The outcome goes to review on success and to error and message on failure. In
 * both cases progress goes back to false.
 */
package com.garsarix.qvino.view.user_review

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TasteScoresViewModel @Inject constructor(
    sharedPrefs: SharedPrefs, private val reviewsInteractor: ReviewsInteractor
) : BaseViewModel(sharedPrefs) {

    var review = SingleLiveEvent<Review>()

    fun createReview(
        productId: String, userReviewData: ReviewRequestBody
    ) {
        // postValue is used throughout because the callbacks run off the main thread.
        progress.postValue(true)
        // The subscription is held in the base model's compositeDisposable.
        compositeDisposable.add(
            reviewsInteractor.createShoppersReview(productId, userReviewData)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The review is posted before progress is cleared.
                    review.postValue(it)
                    progress.postValue(false)
                }, {
                    // On failure the throwable and a generic message resource are posted, and no
                    // review is emitted.
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
