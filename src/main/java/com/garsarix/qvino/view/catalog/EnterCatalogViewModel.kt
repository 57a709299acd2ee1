/*
 * Provides the compare list size for the catalog entry screen. initViewModel loads the list once
 * per view model instance, reading it on the io scheduler and delivering the result on the main
 * thread. The size is exposed through a read-only LiveData, and a failure is posted to the
 * inherited error LiveData.
 */
package com.garsarix.qvino.view.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class EnterCatalogViewModel @Inject constructor(
        sharedPrefs: SharedPrefs,
        private val compareInteractor: CompareInteractor
) : BaseViewModel(sharedPrefs) {

    private var initialized = false
    private val compareListSize = MutableLiveData<Int>()
    val compareListSizeLiveData: LiveData<Int> = compareListSize

    fun initViewModel() {
        // The flag is set after the load starts, so repeated calls from recreated views return at
        // once.
        if (!initialized) {
            loadCompareList()
            initialized = true
        }
    }

    private fun loadCompareList() {
        compareInteractor.getCompareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCompareListLoaded(it) }, { error.postValue(it) })
                .let { compositeDisposable.add(it) }
    }

    private fun onCompareListLoaded(compareList: List<Product>) {
        // Setting value directly is allowed because observeOn has already moved delivery to the
        // main thread.
        compareListSize.value = compareList.size
    }
}
