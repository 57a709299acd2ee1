/*
 * Loads the unrestricted manufacturer list. It passes the current filter map and hasArticle to the
 * interactor and caches the paged stream in the view model's scope.
 */
package com.garsarix.qvino.view.manufacturers.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.view.manufacturers.BaseManufacturersViewModel
import javax.inject.Inject

class ManufacturersViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    interactor: ManufacturersInteractor
) :
    BaseManufacturersViewModel(sharedPrefs, interactor) {
    override fun startLoadingManufacturers(): LiveData<PagingData<Manufacturer>> {
        // buildSearchMap runs on every call, so the filters in use are those at initRequest time.
        // cachedIn keeps the loaded pages, so a new observer after rotation does not restart
        // paging.
        return interactor.loadManufacturers(buildSearchMap(), hasArticle)
            .cachedIn(viewModelScope)
    }
}
