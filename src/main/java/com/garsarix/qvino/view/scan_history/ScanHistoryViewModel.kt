/*
 * Loads the scanned-products history once per view model through ProductInteractor and exposes it
 * as productsData, toggling progress around the request and reporting failures through error.
 */
package com.garsarix.qvino.view.scan_history

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ScanHistoryViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor
) : BaseViewModel(
    sharedPrefs
) {

    /**
     * Guards startLoadingProducts so a recreated view triggers no second subscription; the new
     * observer still receives the last posted list from LiveData.
     */
    private var initialized = false

    var productsData = MutableLiveData<List<Product>?>()

    fun startLoadingProducts() {
        if (!initialized) {
            subscribeScannedProducts()
            initialized = true
        }
    }

    private fun subscribeScannedProducts() {
        progress.postValue(true)
        // Callbacks run on an io thread since only subscribeOn is set, hence postValue.
        compositeDisposable.add(productInteractor.loadScannedProducts()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    progress.postValue(false)
                    productsData.postValue(it)
                },
                {
                    progress.postValue(false)
                    error.postValue(it)
                }
            )
        )
    }

}
