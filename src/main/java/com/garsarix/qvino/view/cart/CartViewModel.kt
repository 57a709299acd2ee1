/*
 * Loads the cart's products for display from a list of ids. A local query pushes products into
 * productsData, and a separate remote call for the same ids reports only completion or failure.
 * The remoteLoading flag links the two: the local result hides progress only once the remote call
 * has ended, whether it succeeded or failed. A language change starts a new remote load. All
 * subscriptions go into compositeDisposable, and the local one is also kept in its own field so
 * that a reload replaces it.
 */
package com.garsarix.qvino.view.cart

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_observables.LanguageChangedObservable
import com.garsarix.qvino.view.base.ProductViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CartViewModel @Inject constructor(
        sharedPrefs: SharedPrefs,
        cartInteractor: CartInteractor,
        private val productInteractor: ProductInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productInteractor) {

    /**
     * Holds the current local subscription so that the next local load can dispose it before
     * subscribing again.
     */
    var subscribeProductsDisposable: Disposable? = null
    var productsData: MutableLiveData<List<Product>> = MutableLiveData()

    /**
     * Starts true, so local results that arrive before any remote load has finished leave the
     * progress indicator showing.
     */
    private var remoteLoading = true
    /**
     * Both loads read this list, and the remote load joins it with commas, so ["a","b"] is sent as
     * "a,b".
     */
    var ids = ArrayList<String>()

    init {
        subscribeLanguage()
    }

    fun loadSelectedProductsLocal() {
        // Disposing the previous subscription keeps a single local query posting into productsData
        // at a time.
        subscribeProductsDisposable?.let {
            it.dispose()
            subscribeProductsDisposable = null
        }
        subscribeProductsDisposable = productInteractor.getLocalCartProducts(ids)
                .subscribeOn(Schedulers.io())
                .subscribe({ products ->
                    // While the remote load runs, it hides the progress itself when done
                    if (!remoteLoading) {
                        progress.postValue(false)
                    }
                    // Each product is flagged as a cart item before the list is posted.
                    products.forEach { it.cartItemType = true }
                    productsData.postValue(products)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        subscribeProductsDisposable?.let { compositeDisposable.add(it) }
    }

    fun loadSelectedProductsRemote() {
        val joinedIds = ids.joinToString(",")
        // Set before subscribing, so a local emission that arrives while this call runs does not
        // hide progress too early.
        remoteLoading = true
        compositeDisposable.add(productInteractor.loadRemoteCartProducts(joinedIds)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    remoteLoading = false
                    progress.postValue(false)
                }, {
                    remoteLoading = false
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    private fun subscribeLanguage() {
        compositeDisposable.add(LanguageChangedObservable.getInstance()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A language change reloads the cart products remotely with the current ids.
                    loadSelectedProductsRemote()
                })
        )
    }

}
