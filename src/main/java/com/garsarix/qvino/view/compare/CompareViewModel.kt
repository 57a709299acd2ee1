/*
 * Keeps the compare list on screen in sync with the products stored for comparison. Construction
 * subscribes to the local compare list, which fills productsLiveData on the main thread. A
 * separate remote call, started once through initLoadingSelectedProducts, loads the products named
 * in ids. The remoteLoading flag keeps the progress indicator visible until that remote call ends.
 */
package com.garsarix.qvino.view.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CompareViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val compareInteractor: CompareInteractor,
    private val productInteractor: ProductInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * The caller sets these before the remote load, which sends them as one comma-joined string.
     */
    var ids = arrayListOf<String>()

    private var initialLoaded = false
    /**
     * It starts as true so that a local list arriving before the remote call finishes does not
     * hide progress too early.
     */
    private var remoteLoading = true

    private val products = MutableLiveData<List<Product>>()
    val productsLiveData: LiveData<List<Product>> = products

    init {
        loadCompareListLocal()
    }

    /**
     * The load runs once per ViewModel. Call loadSelectedProductsRemote directly to force a
     * reload.
     */
    fun initLoadingSelectedProducts() {
        if (initialLoaded) return
        loadSelectedProductsRemote()

        initialLoaded = true
    }

    fun loadSelectedProductsRemote() {
        // For example, ids ["12", "7"] becomes "12,7". An empty list gives an empty string.
        val productIdsAsString = ids.joinToString(",")
        progress.postValue(true)
        remoteLoading = true
        compositeDisposable.add(
            productInteractor.loadRemoteSelectedProducts(productIdsAsString)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    remoteLoading = false
                    progress.postValue(false)

                }, {
                    remoteLoading = false
                    progress.postValue(false)
                    error.postValue(it)
                    // A failure posts both the throwable and a generic message for the screen to
                    // show.
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun removeItem(productId: String) {
        compareInteractor.removeFromCompare(productId)
    }

    fun clearCompareList() {
        compareInteractor.clearCompare()
    }

    /**
     * The list is observed on the main thread so onCompareListLoaded can use setValue directly.
     */
    private fun loadCompareListLocal() {
        progress.postValue(true)
        compositeDisposable.add(
            compareInteractor.getCompareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onCompareListLoaded(it)
                }, {
                    handleLoadingCompareListError(it)
                })
        )
    }

    private fun onCompareListLoaded(compareList: List<Product>) {
        products.value = compareList
        // прячем прогресс, если не идёт загрузка объектов с сервера
        if (!remoteLoading) progress.postValue(false)
    }

    /**
     * Any local list error hides progress regardless of remoteLoading.
     */
    private fun handleLoadingCompareListError(throwable: Throwable) {
        progress.postValue(false)
        error.postValue(throwable)
        message.postValue(R.string.something_went_wrong)
    }
}
