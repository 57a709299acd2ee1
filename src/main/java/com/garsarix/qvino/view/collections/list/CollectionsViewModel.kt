/*
 * Exposes a paged stream of product collections for a list screen, cached in viewModelScope. The
 * caller must set searchTag first, and also expertId when the tag is an ExpertTag, before calling
 * initViewModel. initViewModel builds the stream only on its first call. startLoadingCollections
 * replaces collectionsData with a new stream on every call.
 */
package com.garsarix.qvino.view.collections.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor
import com.garsarix.qvino.business_logic.data.external.requests.CollectionsSearchTag
import com.garsarix.qvino.business_logic.data.external.requests.ExpertTag
import com.garsarix.qvino.business_logic.data.external.requests.QvinoTag
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class CollectionsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val collectionsInteractor: CollectionsInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Makes repeated initViewModel calls reuse the existing stream instead of building and caching
     * a second one.
     */
    private var initialized = false

    /**
     * This is only assigned inside startLoadingCollections. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collectionsData: LiveData<PagingData<ProductCollection>>

    lateinit var searchTag: CollectionsSearchTag

    lateinit var expertId: String

    fun initViewModel() {
        if (!initialized) {
            startLoadingCollections()
            initialized = true
        }
    }

    fun startLoadingCollections() {
        // The tag's runtime type picks the interactor query. Only the expert branch reads
        // expertId.
        collectionsData = when (searchTag) {
            is ExpertTag -> collectionsInteractor.loadAllExpertCollections(expertId, searchTag)
            is QvinoTag -> collectionsInteractor.loadAllQvinoCollections(searchTag)
        }.cachedIn(viewModelScope)
    }

}
