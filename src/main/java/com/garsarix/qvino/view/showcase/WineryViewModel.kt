/*
 * Loads the data for one winery screen (events, related manufacturers, an article, products) and
 * publishes each result to a LiveData the view observes. Every load method reads manufacturerId
 * (and the article load also reads articleId) at call time, so these ids must be set before the
 * call. Each subscription goes into compositeDisposable. On failure, every loader posts the
 * throwable to error and a generic string resource to message. The paged manufacturer list comes
 * from the base class's interactor instead.
 */
package com.garsarix.qvino.view.showcase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.EventsInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.responses.EventsResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.GetProductsResponseModel
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.view.manufacturers.BaseManufacturersViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class WineryViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor,
    private val manufacturersInteractor: ManufacturersInteractor,
    private val eventsInteractor: EventsInteractor
) : BaseManufacturersViewModel(sharedPrefs, manufacturersInteractor) {
    /**
     * Every flag starts false.
     */
    var isAvailableForSale = false
    var isAwardWinner = false
    var isRecommendedYear = false
    var hasExpertReview = false
    var hasDiscount = false
    var hasVideo = false
    var isDesc = false
    var hasPoints = false

    var isPrice = true
    var fromPrice = 0
    /**
     * The initializer reads MaxProductPrice.price once, when the view model is built, so a later
     * change to that value does not reach toPrice.
     */
    var toPrice = MaxProductPrice.price
    /**
     * These are the starting bounds: alcohol 5 to 24, year 1958 to 2021, potential 1 to 60 and
     * sweetness 0 to 4.
     */
    var fromAlcohol = 5
    var toAlcohol = 24
    var fromYear = 1958
    var toYear = 2021
    /**
     * Declared as a var holding a mutable list, so callers can either edit it in place or replace
     * it.
     */
    var gastronomies = ArrayList<Product.Gastronomy>()
    var fromPotential = 1
    var toPotential = 60
    var fromSweetness = 0
    var toSweetness = 4
    var manufacturerId = ""
    var articleId = ""

    /**
     * The backing field for relatedManufacturers. The getter returns this same object, so it is
     * still exposed as mutable.
     */
    private val _relatedManufacturers = MutableLiveData<List<RelatedManufacturer>>()

    var winery = MutableLiveData<Manufacturer>()
    var article = MutableLiveData<Article>()
    var products = MutableLiveData<List<Product>>()
    var events = MutableLiveData<List<Event>>()

    fun loadEvents() {
        // This load adds observeOn(mainThread), so its callbacks run on the main thread. postValue
        // still works from there.
        compositeDisposable.add(
            eventsInteractor.loadRemoteEvents(manufacturerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: EventsResponseModel ->
                    events.postValue(res.items)
                }, { e: Throwable ->
                    error.postValue(e)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    override fun startLoadingManufacturers(): LiveData<PagingData<Manufacturer>> {
        // cachedIn(viewModelScope) shares the loaded pages between collectors. The cache lives
        // until viewModelScope is cancelled when the view model is cleared.
        return interactor.loadManufacturers(buildSearchMap(), hasArticle).cachedIn(viewModelScope)
    }


    val relatedManufacturers: MutableLiveData<List<RelatedManufacturer>>
        get() = _relatedManufacturers

    fun loadRelatedManufacturersRemote() {
        // There is no observeOn, so the callbacks run on an io thread. Only the manufacturer's
        // relatedManufacturers are kept, and winery is not updated.
        compositeDisposable.add(
            manufacturersInteractor.getManufacturer(
                manufacturerId
            ).subscribeOn(
                Schedulers.io()
            ).subscribe({ manufacturer: Manufacturer ->
                relatedManufacturers.postValue(manufacturer.relatedManufacturers)
            }, { e: Throwable ->
                error.postValue(e)
                message.postValue(R.string.something_went_wrong)
            })
        )
    }

    fun loadArticleRemote() {
        // The request needs both articleId and manufacturerId. As with the other loaders, it posts
        // from the io thread.
        compositeDisposable.add(
            manufacturersInteractor.loadRemoteArticle(articleId, manufacturerId)
                .subscribeOn(Schedulers.io())
                .subscribe({ article ->
                    this.article.postValue(article)
                }, { e ->
                    error.postValue(e)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }


    /**
     * Runs on the io scheduler with no observeOn, so results are posted with postValue rather than
     * set. An empty page is posted too, so a winery without wines hides the previous one's.
     */
    fun loadProductsRemote() {
        compositeDisposable.add(
            productInteractor
                .loadRemoteManufacturerProducts(manufacturerId, "")
                .subscribeOn(Schedulers.io())
                .subscribe({ res: GetProductsResponseModel ->
                    products.postValue(res.items)
                }, { e: Throwable ->
                    error.postValue(e)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
