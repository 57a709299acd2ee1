/*
 * Gives the rating screen a cached, paged stream of experts from the interactor, created only when
 * the fragment calls startLoadingExperts.
 */
package com.garsarix.qvino.view.product_rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.ExpertsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class QvinoRatingViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val usersInteractor: ExpertsInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Unset until startLoadingExperts runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expertsData: LiveData<PagingData<User>>

    fun startLoadingExperts() {
        // cachedIn keeps loaded pages for the view model's lifetime, so a re-created view receives
        // them again without reloading.
        expertsData = usersInteractor.getExperts().cachedIn(viewModelScope)
    }
}
