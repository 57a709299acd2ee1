/*
 * Loads the product count for the filters that the fragment writes into its public fields just
 * before it calls getProductsCount. Results are posted to countEvent, and errors go to the base
 * class's handleError.
 */
package com.garsarix.qvino.view.product_selection.result

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.utils.add
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SelectionInfoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Holds the current request so that a newer one can dispose it first.
     */
    private var disposable: Disposable? = null

    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var selectionQueryMap: HashMap<String, String> = hashMapOf()

    var isAvailableForSale: Int? = null
    var priceValue: String? = null
    var currencyValue: String? = null

    fun getProductsCount() {
        // Disposing the previous request means only the latest filter state can post a count.
        disposable?.dispose()
        disposable = productInteractor.getProductsCount(
            isAvailableForSale = isAvailableForSale,
            price = priceValue,
            initialFiltersMap = selectionQueryMap
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                countEvent.postValue(response.totalCount)
            }, { error ->
                handleError(error)
            })
        // Also registered with the base model's composite, which owns its disposal together with
        // the model.
        compositeDisposable.add(disposable)
    }
}
