/*
 * Backs a single product screen. It first requests the product from the network, then watches the
 * locally stored copy, and feeds LiveData for the product, products from the same manufacturer, a
 * few reviews, compare-list state, cashback levels and the user. A successful remote load takes
 * the manufacturer id from the response, then loads manufacturer products and reviews both
 * remotely and locally; a failed one falls back to local data. `productId` must be set before
 * `initViewModel` or `fetchProduct` is called. Every subscription is added to the base class's
 * `compositeDisposable`, and database streams also keep their own handle so that re-subscribing
 * disposes the old stream.
 */
package com.garsarix.qvino.view.product_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.utils.add
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * `sharedPrefs` and `cartInteractor` are only passed to `ProductViewModel`; the other interactors
 * are used directly here.
 */
class ProductInfoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor,
    private val reviewsInteractor: ReviewsInteractor,
    private val compareInteractor: CompareInteractor,
    private val certificateInteractor: CertificateInteractor,
    private val accountInteractor: AccountInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productInteractor) {

    companion object {

        /**
         * Only sent as the payload of `overflowCompareList` when an add is refused; this class
         * does not check the limit itself.
         */
        private const val MAX_COMPARE_SIZE = 10
    }

    /**
     * Makes `initViewModel` do its setup only once per view model instance, even if it is called
     * again.
     */
    private var initialized = false
    private var userDisposable: Disposable? = null
    /**
     * Kept so a repeated subscribe disposes the previous database stream before opening a new one.
     */
    private var productDisposable: Disposable? = null
    private var certificateDisposable: Disposable? = null
    private var subscribeUserDisposable: Disposable? = null

    var productData = MutableLiveData<Product>()
    var manufacturerProductsData = MutableLiveData<List<Product>>()
    var someReviewsData = MutableLiveData<List<Review>>()

    /**
     * The key for every product, review and compare call. It must be assigned before any load
     * starts.
     */
    var productId = ""
    /**
     * Filled from the remote product and set to "" when the product has no manufacturer; on a
     * failed remote load it keeps its previous value.
     */
    var manufacturerId = ""
    /**
     * When true, the first remote load also records the product as scanned.
     */
    var needHandleScannedProduct = false
    private val isInCompareList = MutableLiveData<Boolean>()
    val isInCompareListLiveData: LiveData<Boolean> = isInCompareList
    private val compareListSize = MutableLiveData<Int>()
    val compareListSizeLiveData: LiveData<Int> = compareListSize
    /**
     * A one-shot event, so the overflow notice is not shown again when the view re-subscribes.
     */
    val overflowCompareList = SingleLiveEvent<Int>()
    val cashbackLevels = MutableLiveData<List<CashbackLevel>>()
    var userData = MutableLiveData<User>()


    fun initViewModel() {
        if (!initialized) {
            loadProductRemote(true)
            subscribeMainProductDbUpdates()
            loadCompareList()
            subscribeCashbackLevelsDbUpdates()
            subscribeUserDbUpdates()
            initialized = true
        }
    }


    /**
     * Unlike `initViewModel`, this runs on every call and ignores `initialized`. It passes
     * `isInitial` as true, so scan recording can happen again for a new id.
     */
    fun fetchProduct(productId: String) {
        this.productId = productId
        loadProductRemote(true)
        subscribeMainProductDbUpdates()
        loadCompareList()
        subscribeCashbackLevelsDbUpdates()
        subscribeUserDbUpdates()
    }

    private fun subscribeMainProductDbUpdates() {
        // Progress stays visible until a database copy carrying `userReviewCount` arrives or the
        // stream fails.
        progress.postValue(true)
        productDisposable?.dispose()
        productDisposable = productInteractor.getLocalProductFlowable(productId)
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.d(it, "ERROR_%s", "subscribeMainProduct") }
            .subscribe({ data: Product ->
                productData.postValue(data)
                // A stored product without `userReviewCount` is still posted, but the spinner
                // keeps running.
                if (data.userReviewCount != null) {
                    progress.postValue(false)
                }
            },
                { t: Throwable ->
                    progress.postValue(false)
                    // A stream error ends loading with an empty state, even if a product was shown
                    // earlier.
                    error.postValue(t)
                    emptyState.postValue(true)
                })
        compositeDisposable.add(productDisposable)
    }

    /**
     * `isInitial` defaults to false, so callers that omit it never trigger scan handling.
     */
    fun loadProductRemote(isInitial: Boolean = false) {
        // The success branch never posts false; only the database stream or the error branch
        // clears progress.
        progress.postValue(true)
        compositeDisposable.add(
            productInteractor.loadRemoteProduct(productId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { product ->
                        manufacturerId = product?.manufacturer?.id ?: ""
                        // `manufacturerId` must be assigned first because both manufacturer loads
                        // read it. The local lists are posted right away, and the remote results
                        // overwrite them only when non-empty.
                        loadRemoteManufacturerProducts()
                        getLocalManufacturerProducts()
                        loadRemoteSomeReviews()
                        getLocalSomeReviews()
                        // Both flags are needed: for example, a refresh with `isInitial` false
                        // skips recording even when `needHandleScannedProduct` is true.
                        if (isInitial && needHandleScannedProduct) {
                            handleScannedProducts()
                        }
                    },
                    { throwable ->
                        getLocalManufacturerProducts()
                        getLocalSomeReviews()
                        progress.postValue(false)
                        error.postValue(throwable)

                        // For this error code the local copy is not used
                        when ((throwable as? NetworkException)?.id()) {
                            NetworkException.Codes.INVALID_ID -> {
                                emptyState.postValue(true)

                            }

                            else -> {
                                loadProductLocal()
                            }
                        }

                        // Posted for every failure, including `INVALID_ID`.
                        message.postValue(R.string.something_went_wrong)
                    })
        )
    }

    private fun loadProductLocal() {
        // A synchronous lookup run on the io thread of the failed call; no stored copy means an
        // empty state.
        when (val product = productInteractor.getLocalProduct(productId)) {
            null -> emptyState.postValue(true)
            else -> productData.postValue(product)
        }
    }


    private fun getLocalManufacturerProducts() {
        val products = productInteractor.getLocalManufacturerProducts(manufacturerId)
        manufacturerProductsData.postValue(products)
    }

    fun loadRemoteManufacturerProducts() {
        compositeDisposable.add(
            productInteractor.loadRemoteManufacturerProducts(manufacturerId, productId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (!response.items.isNullOrEmpty()) {
                            // An empty or null remote list leaves the locally loaded list in
                            // place.
                            manufacturerProductsData.postValue(response.items)
                        }
                    },
                    { throwable ->
                        error.postValue(throwable)
                        message.postValue(R.string.something_went_wrong)
                    })
        )
    }

    private fun getLocalSomeReviews() {
        val reviews = reviewsInteractor.getLocalSomeReviews(productId)
        someReviewsData.postValue(reviews)
    }

    fun loadRemoteSomeReviews() {
        compositeDisposable.add(
            reviewsInteractor.loadRemoteSomeReviews(productId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (!response.items.isNullOrEmpty()) {
                            // As with manufacturer products, only a non-empty remote list replaces
                            // the local reviews.
                            someReviewsData.postValue(response.items)
                        }
                    },
                    { throwable ->
                        error.postValue(throwable)
                        message.postValue(R.string.something_went_wrong)
                    })
        )
    }

    /**
     * Observed on the main thread because `onCompareListLoaded` uses `value =`, which must run
     * there.
     */
    private fun loadCompareList() {
        compositeDisposable.add(compareInteractor.getCompareList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCompareListLoaded) { error.postValue(it) })
    }

    private fun onCompareListLoaded(compareList: List<Product>) {
        // Example: a compare list with ids [a, b] and `productId` b gives true and size 2.
        isInCompareList.value = compareList.any { it.id == productId }
        compareListSize.value = compareList.size
    }

    /**
     * Does nothing until the compare list has loaded, because `isInCompareList` is null until
     * then.
     */
    fun toggleCompare() {
        isInCompareList.value?.let { isInCompare ->
            if (isInCompare) compareInteractor.removeFromCompare(productId) else addToCompare()
        }
    }

    private fun addToCompare() {

        compositeDisposable.add(compareInteractor.addToCompare(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleAddToCompare) { error.postValue(it) })
    }

    /**
     * A false result means the add was refused, so the view gets an overflow event carrying 10.
     */
    private fun handleAddToCompare(isAdded: Boolean) {
        if (!isAdded) {
            overflowCompareList.postValue(MAX_COMPARE_SIZE)
        }
    }

    /**
     * The choice uses the flag on the latest posted product; neither branch changes `productData`
     * itself.
     */
    fun changeFavoriteStatus() {
        if (isFavorite()) removeFromFavorites() else addToFavorites()
    }

    /**
     * With no product loaded yet, the product counts as not favorite, so a toggle adds it.
     */
    private fun isFavorite() = productData.value?.isFavorite ?: false

    private fun addToFavorites() {
        compositeDisposable.add(
            productInteractor.addToFavorites(productId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    { throwable ->
                        error.postValue(throwable)
                        // The success handler is empty, so any new favorite flag can reach the
                        // view only through `productData`.
                        message.postValue(R.string.something_went_wrong)
                    })
        )
    }

    private fun removeFromFavorites() {
        compositeDisposable.add(
            productInteractor.removeFromFavorites(productId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    { throwable ->
                        error.postValue(throwable)
                        message.postValue(R.string.something_went_wrong)
                    })
        )

    }


    /**
     * Runs on the io thread inside the remote success callback, before the reviews have arrived.
     */
    private fun handleScannedProducts() {
        productInteractor.saveQrScannedProduct(productId)
        productInteractor.incrementScanCount(productId)
    }


    private fun subscribeCashbackLevelsDbUpdates() {
        certificateDisposable?.dispose()
        // Errors are dropped silently, so `cashbackLevels` simply keeps its last value.
        certificateDisposable = certificateInteractor.loadCashbackLevelsLocal()
            .subscribeOn(Schedulers.io())
            .subscribe({ data: List<CashbackLevel> ->
                cashbackLevels.postValue(data)
            },
                { })
        compositeDisposable.add(certificateDisposable)


    }

    /**
     * Public so it can be called again; it disposes the previous user stream first, and its errors
     * are ignored.
     */
    fun subscribeUserDbUpdates() {
        subscribeUserDisposable?.dispose()
        subscribeUserDisposable = accountInteractor.getLocalUser()
            .subscribeOn(Schedulers.io())
            .subscribe({ data: User ->
                userData.postValue(data)
            }, { })
        compositeDisposable.add(subscribeUserDisposable)
    }
}
