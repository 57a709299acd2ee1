/*
 * Holds the filter state for a paged manufacturer list and turns it into request parameters.
 * Calling initRequest sets the request LiveData, which makes switchMap call the subclass's
 * startLoadingManufacturers. The subclass then reads the current filters through buildSearchMap.
 * Filters set before initRequest is called shape that load, and later changes need another
 * initRequest to take effect.
 */
package com.garsarix.qvino.view.manufacturers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.BaseViewModel

abstract class BaseManufacturersViewModel(sharedPrefs: SharedPrefs, val interactor: ManufacturersInteractor) :
    BaseViewModel(sharedPrefs) {
    var types: ArrayList<Product.WineType> = arrayListOf()
    var selectedCountries: ArrayList<Country> = arrayListOf()
    var selectedGrapeSorts: ArrayList<GrapeSort> = arrayListOf()
    var hasArticle: Boolean = true
    private val request = MutableLiveData<Boolean>()
    /**
     * Each new request value makes switchMap drop the previous source and follow the LiveData
     * returned by startLoadingManufacturers. The switchMap block runs only while manufacturersData
     * has an active observer.
     */
    var manufacturersData: LiveData<PagingData<Manufacturer>> =
        request.switchMap {
            startLoadingManufacturers()
        }

    fun initRequest() {
        // LiveData's value setter must run on the main thread. Setting true again still emits, so
        // each call reloads.
        request.value = true
    }

    abstract fun startLoadingManufacturers(): LiveData<PagingData<Manufacturer>>

    /**
     * Only non-empty selections add an entry, so with no filters selected the map is empty. With
     * only types selected, for example, it holds just search[wineType].
     */
    protected fun buildSearchMap(): HashMap<String, String> {
        val searchMap = hashMapOf<String, String>()
        val grapeSortIds = if (selectedGrapeSorts.isNotEmpty()) {
            with(StringUtils) { String.getIdsString(selectedGrapeSorts.map { it.id }) }
        } else {
            null
        }
        val wineTypes =
            if (types.isNotEmpty()) Product.WineType.getRequestString(types) else null
        val countryIds = if (selectedCountries.isNotEmpty()) {
            with(StringUtils) { String.getIdsString(selectedCountries.map { it.id }) }
        } else {
            null
        }

        grapeSortIds?.run {
            searchMap["search[grapeSortIds]"] = this
        }
        wineTypes?.run {
            searchMap["search[wineType]"] = this
        }
        countryIds?.run {
            searchMap["search[countryId]"] = this
        }
        return searchMap
    }
}
