/*
 * Backs the home screen by exposing certificate levels, cashback levels, stories, manufacturers,
 * collections, recommended and special-offer products, the compare list and cart items as
 * LiveData. Most sections follow one pattern: a subscription to a local stream posts each emission
 * into LiveData, while a separate remote call is made and its success result is discarded, so the
 * screen sees new data only through the local stream. initViewModelUpdates wires these streams,
 * the app-wide buses and the first remote loads. refresh, the country and language buses and user
 * changes re-run the remote loads, and the shared remoteLoading flag decides when local emissions
 * may hide the progress indicator.
 */
package com.garsarix.qvino.view.home

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.StoriesInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.business_logic.global_observables.CompletedCertificateQuizBus
import com.garsarix.qvino.business_logic.global_observables.CountryChangedBus
import com.garsarix.qvino.business_logic.global_observables.LanguageChangedObservable
import com.garsarix.qvino.business_logic.global_observables.WineGroupRecommendedBus
import com.garsarix.qvino.utils.createSpecialOfferProductsInitialFilters
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.base.SingleLiveEvent
import com.garsarix.qvino.view.main.UserUpdatesViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class HomeViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val compareInteractor: CompareInteractor,
    private val certificateInteractor: CertificateInteractor,
    private val manufacturersInteractor: ManufacturersInteractor,
    private val cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor,
    private val storiesInteractor: StoriesInteractor,
    private val collectionsInteractor: CollectionsInteractor
) : UserUpdatesViewModel(sharedPrefs, accountInteractor), CartUpdatable {

    /**
     * Guards initViewModelUpdates so that a second call adds no duplicate subscriptions or loads.
     */
    private var initialized = false

    /**
     * Starts true so that local emissions arriving before the first remote certificate or
     * manufacturer load finishes keep progress shown. Both loaders write this single flag, so
     * whichever completes first clears it for both.
     */
    private var remoteLoading: Boolean = true
    /**
     * Built once and passed unchanged to every special-offer load, including those started by
     * refresh.
     */
    private val initialSpecialOfferFilters = createSpecialOfferProductsInitialFilters()

    val certificateLevels = MutableLiveData<List<CertificateLevel>>()
    val cashbackLevels: MutableLiveData<List<CashbackLevel>> = MutableLiveData()
    var productsFromCompare = MutableLiveData<List<Product>>()
    val logoutLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Filled only from the remote response items in loadManufacturersRemote; the local wineries
     * stream never posts here.
     */
    var manufacturers = MutableLiveData<List<Manufacturer>>()
    var stories = MutableLiveData<List<Story>>()
    var collectionsData = MutableLiveData<List<ProductCollection>>()
    val recommendedProducts = MutableLiveData<List<Product>>()
    val specialOfferProducts = MutableLiveData<List<Product>>()



    /**
     * All subscriptions are made before the remote loads start, so the local streams are already
     * observed when the loads begin. initialized is set only after every call has been made.
     */
    fun initViewModelUpdates() {
        if (!initialized) {
            subscribeCertificateLevelDbUpdates()
            subscribeStoriesDbUpdates()
            subscribeSpecialOfferDbUpdates()
            subscribeCashbackLevelsDbUpdates()
            subscribeManufacturersDbUpdates()
            subscribeChangedCountryEvents()
            subscribeLanguage()
            subscribeCollectionsDbUpdates()
            subscribeWineGroupRecommendedBus()
            subscribeRecommendedProductsDbUpdates()
            subscribeCompletedCertificateQuizEvents()
            loadCertificateLevelsRemote()
            loadStoriesRemote()
            loadManufacturersRemote()
            loadSpecialOfferProducts()
            loadCollectionsRemote()
            loadRecommendedProductsRemote()
            initialized = true
        }
    }

    /**
     * Unlike the other loaders, this one observes on the main thread, so it assigns value directly
     * instead of posting. Each call adds a new subscription to compositeDisposable.
     */
    fun loadCompareList() {
        compositeDisposable.add(
            compareInteractor.getCompareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ products ->
                    productsFromCompare.value = products
                }, { throwable ->
                    error.postValue(throwable)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * Posts every local emission and has no remote counterpart or progress handling in this class.
     */
    private fun subscribeCashbackLevelsDbUpdates(){
        compositeDisposable.add(certificateInteractor.loadCashbackLevelsLocal()
            .subscribeOn(Schedulers.io())
            .subscribe({data ->
                cashbackLevels.postValue(data)
            }, {throwable ->
                error.postValue(throwable)
            }))
    }

    /**
     * Each completed-quiz event reloads certificate levels without clearing the cache.
     */
    private fun subscribeCompletedCertificateQuizEvents() {
        compositeDisposable.add(
            CompletedCertificateQuizBus.busInstance
                .toObservable()
                .subscribeOn(Schedulers.io()).subscribe({
                    loadCertificateLevelsRemote()
                })
        )
    }

    /**
     * Turns progress on immediately. Later emissions turn it off only when remoteLoading is false;
     * otherwise the data is still posted and progress stays on. Errors always turn progress off.
     */
    private fun subscribeCertificateLevelDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            certificateInteractor.getCertificateLevelsWithBlocksOfLessonsLocal()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if (!remoteLoading) {
                        progress.postValue(false)
                    }
                    certificateLevels.postValue(data)
                }, { throwable ->
                    progress.postValue(false)
                    error.postValue(throwable)
                })
        )
    }

    /**
     * clearCache goes straight to the interactor, and the user, country and language handlers pass
     * true. Success only clears remoteLoading and leaves progress on, so progress is turned off by
     * the next local emission that finds the flag false. Failure clears both the flag and progress
     * at once and reports the error.
     */
    fun loadCertificateLevelsRemote(clearCache: Boolean = false) {
        progress.postValue(true)
        remoteLoading = true
        compositeDisposable.add(
            certificateInteractor.loadCertificateLevelsPreviewRemote(clearCache)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                           remoteLoading = false
                }, { throwable ->
                    remoteLoading = false
                    progress.postValue(false)
                    error.postValue(throwable)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * On a user change, only certificate levels are reloaded, with the cache cleared; the other
     * sections keep their data.
     */
    override fun doAfterUserChangedActions() {
        loadCertificateLevelsRemote(true)
    }

    /**
     * refresh does not reload certificate levels, so this handler adds that call with clearCache
     * true. The event payload is ignored.
     */
    private fun subscribeChangedCountryEvents() {
        compositeDisposable.add(
            CountryChangedBus.busInstance
                .toObservable()
                .subscribeOn(Schedulers.io()).subscribe({
                    refresh()
                    loadCertificateLevelsRemote(true)
                })
        )
    }

    /**
     * Reacts exactly as a country change does: refresh plus a cache-clearing certificate reload.
     */
    private fun subscribeLanguage(){
        compositeDisposable.add(
            LanguageChangedObservable.getInstance().toObservable().subscribeOn(Schedulers.io()).subscribe {
                refresh()
                loadCertificateLevelsRemote(true)
            }
        )
    }

    /**
     * Reloads the user and every remote section except certificate levels. Each call subscribes
     * anew and adds to compositeDisposable, so repeated calls while loads are pending run them
     * side by side.
     */
    fun refresh() {
        loadUserRemote()
        loadManufacturersRemote()
        loadSpecialOfferProducts()
        loadStoriesRemote()
        loadCollectionsRemote()
        loadRecommendedProductsRemote()
    }

    /**
     * Local wineries emissions are used only to hide progress when no remote load is pending. The
     * emitted data itself is dropped, because manufacturers gets its list from the remote
     * response.
     */
    private fun subscribeManufacturersDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            manufacturersInteractor.loadWineriesLocal()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if (!remoteLoading) {
                        progress.postValue(false)
                    }
                }, { throwable ->
                    progress.postValue(false)
                    error.postValue(throwable)
                })
        )
    }

    /**
     * Success posts response.items and clears remoteLoading but leaves progress on, the same as
     * the certificate loader.
     */
    fun loadManufacturersRemote()    {
        progress.postValue(true)
        remoteLoading = true
        compositeDisposable.add(
            manufacturersInteractor.loadWineriesExtended()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    manufacturers.postValue(response.items)
                    remoteLoading = false
                }, { throwable ->
                    remoteLoading = false
                    progress.postValue(false)
                    error.postValue(throwable)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * Fills cartItems from the interactor stream, posting from the io scheduler.
     */
    override fun subscribeCartUpdates() {
        compositeDisposable.add(
            cartInteractor.getCartItems()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    cartItems.postValue(data)
                }, { throwable ->
                    error.postValue(throwable)
                })
        )
    }

    /**
     * The cart mutators delegate to cartInteractor and keep no disposable here. cartItems changes
     * only when the stream from subscribeCartUpdates emits.
     */
    override fun saveItemToCart(productId: String) {
        cartInteractor.saveItemToCart(productId)
    }

    override fun changeItemQuantity(productId: String, quantity: Int){
       cartInteractor.changeItemQuantity(productId, quantity)
    }

    override fun deleteItemFromCart(productId: String) {
        cartInteractor.deleteItemFromCart(productId)
    }

    override fun clearCart() {
        cartInteractor.clearCart()
    }
    /**
     * Required by CartUpdatable and written only by subscribeCartUpdates.
     */
    override var cartItems = MutableLiveData<List<CartItemEntity>>()

    /**
     * Turns progress off on error even though this subscription never turned it on.
     */
    private fun subscribeStoriesDbUpdates() {
        compositeDisposable.add(
            storiesInteractor.getLocalProfileStories()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    stories.postValue(data)
                }, { throwable ->
                    progress.postValue(false)
                    error.postValue(throwable)
                })
        )
    }

    /**
     * The response is dropped, so stories change only through the local subscription.
     */
    fun loadStoriesRemote() {
        compositeDisposable.add(
            storiesInteractor.loadRemoteProfileStories()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                }, { throwable ->
                    error.postValue(throwable)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * Errors go to the inherited postErrorMessage rather than the separate error and message posts
     * used elsewhere.
     */
    private fun subscribeCollectionsDbUpdates() {
        compositeDisposable.add(
            collectionsInteractor.getSomeQvinoCollectionsLocal()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    collectionsData.postValue(data)
                }, { throwable ->
                    postErrorMessage(throwable)
                })
        )
    }

    fun loadCollectionsRemote() {
        compositeDisposable.add(collectionsInteractor.loadSomeQvinoCollectionsRemote()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
            }, { throwable ->
                postErrorMessage(throwable)
            })
        )
    }

    /**
     * recommendedProducts is filled only from this local stream.
     */
    private fun subscribeRecommendedProductsDbUpdates() {
        compositeDisposable.add(
            productInteractor.getLocalRecommendedProducts()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    recommendedProducts.postValue(data)
                }, { throwable ->
                    progress.postValue(false)
                    error.postValue(throwable)
                })
        )
    }

    /**
     * Each event refetches recommendations; the fetch still returns early if no wine group is
     * stored.
     */
    private fun subscribeWineGroupRecommendedBus() {
        compositeDisposable.add(
            WineGroupRecommendedBus.busInstance.toObservable().subscribeOn(Schedulers.io()).subscribe {
                loadRecommendedProductsRemote()
            }
        )
    }

    /**
     * Without a stored wine group, nothing is requested and no error is reported. A later
     * WineGroupRecommendedBus event retries.
     */
    fun loadRecommendedProductsRemote() {
        val wineGroup = sharedPrefs.getWineGroup() ?: return
        compositeDisposable.add(
            productInteractor.loadRemoteRecommendedProducts(wineGroup)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                }, { throwable ->
                    error.postValue(throwable)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    /**
     * specialOfferProducts is filled only here.
     */
    private fun subscribeSpecialOfferDbUpdates() {
        compositeDisposable.add(
            productInteractor.getLocalSpecialOfferProducts()
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    specialOfferProducts.postValue(data)
                }, { throwable ->
                    progress.postValue(false)
                    error.postValue(throwable)
                })
        )
    }

    /**
     * Uses the filters built at construction. The result is dropped, and failures post both the
     * error and a generic message.
     */
    fun loadSpecialOfferProducts(){
        compositeDisposable.add(
            productInteractor.loadRemoteSpecialOfferHome(initialSpecialOfferFilters)
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
