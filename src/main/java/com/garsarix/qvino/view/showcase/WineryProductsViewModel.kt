/*
 * Fetches a manufacturer's products from the remote interactor and publishes them through LiveData
 * for the fragment to observe. The caller must set manufacturerId before calling
 * loadProductsRemote.
 */
package com.garsarix.qvino.view.showcase

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class WineryProductsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Empty until the fragment assigns the selected winery's id.
     */
    var manufacturerId : String = ""

    var products: MutableLiveData<List<Product>> = MutableLiveData()

    fun loadProductsRemote() {
        // The subscription is added to compositeDisposable, and postValue is used because results
        // arrive on an io scheduler thread.
        compositeDisposable.add(
            productInteractor.loadRemoteManufacturerProducts(manufacturerId, "")
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // An empty result is posted too, so a winery without wines clears the list.
                    products.postValue(it.items)
                }, {
                    // A failure is reported twice: the throwable on error and a generic string
                    // resource on message.
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

}
