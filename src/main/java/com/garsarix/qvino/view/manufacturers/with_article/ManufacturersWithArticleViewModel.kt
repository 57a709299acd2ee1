/*
 * Loads the manufacturer list for the with-article screen, using the search map and hasArticle
 * flag inherited from the base view model.
 */
package com.garsarix.qvino.view.manufacturers.with_article

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.view.manufacturers.BaseManufacturersViewModel

import javax.inject.Inject

class ManufacturersWithArticleViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    interactor: ManufacturersInteractor
)
    :
        BaseManufacturersViewModel(sharedPrefs, interactor) {
    override fun startLoadingManufacturers(): LiveData<PagingData<Manufacturer>> {
        // cachedIn keeps loaded pages for the view model's lifetime, so observers that resubscribe
        // after a configuration change reuse them instead of reloading.
        return interactor.loadManufacturersWithArticle(buildSearchMap(), hasArticle)
            .cachedIn(viewModelScope)
    }
}
