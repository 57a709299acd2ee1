/*
 * Exposes a paged stream of one expert's reviews that starts only when the screen asks for it. The
 * caller must set expertId and then call initRequest. switchMap turns each request value into a
 * new paged source from the interactor, cached in viewModelScope so collected pages are kept for
 * the view model's lifetime.
 */
package com.garsarix.qvino.view.expert_all_reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class ExpertAllReviewsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val reviewsInteractor: ReviewsInteractor
) :
    BaseViewModel(sharedPrefs) {
    private val request = MutableLiveData<Boolean>()
    /**
     * Nothing loads until request gets a value. Each assignment, even of the same true, replaces
     * the current source with a fresh one.
     */
    var reviewsData: LiveData<PagingData<Review>> = request.switchMap { startLoadingReviews() }

    /**
     * Must be assigned before initRequest, or startLoadingReviews throws on the uninitialized
     * lateinit property.
     */
    lateinit var expertId: String

    fun initRequest() {
        request.value = true
    }

    private fun startLoadingReviews(): LiveData<PagingData<Review>> {
        return reviewsInteractor.loadAllExpertReviews(expertId)
            .cachedIn(viewModelScope)
    }
}
