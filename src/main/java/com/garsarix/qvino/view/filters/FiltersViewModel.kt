/*
 * Requests how many products match a set of filter values and publishes the total through
 * countEvent. getProductsCount cancels any earlier request and takes from defineProductsCountType
 * the Single picked by the fromFavorite and fromCellar flags. It subscribes that Single on the io
 * scheduler and posts totalCount, or passes a failure to handleError. The flags are read on each
 * call, so they must be set before it. Each subscription is held in disposable, so the next call
 * can cancel it, and also in compositeDisposable.
 */
package com.garsarix.qvino.view.filters

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.external.responses.GetProductsResponseModel
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class FiltersViewModel @Inject constructor(sharedPrefs: SharedPrefs, val productInteractor: ProductInteractor) :
    BaseViewModel(sharedPrefs) {

    /**
     * One-shot event carrying the number of matching products, posted once per successful request.
     */
    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * The request currently running; replaced on each call to getProductsCount.
     */
    private var disposable: Disposable? = null

    /**
     * These flags choose which count request is made; when neither is set, the general product
     * count is used.
     */
    var fromFavorite: Boolean = false
    var fromCellar: Boolean = false

    fun getProductsCount(
        alcoholLevel: String?,
        awardYear: String?,
        searchGastronomies: String?,
        searchGrapeSortIds: String?,
        searchHasDiscount: Int?,
        searchHasPoints: Int?,
        isAvailableForSale: Int?,
        searchVintage: String?,
        searchType: String?,
        price: String?,
        searchCountryIds: String?,
        initialFiltersMap: HashMap<String, String> = HashMap(),
        hasVideo: Int?,
        hasExpertReview: Int?,
        manufacturerId: String? = null,
        isRecommendedYear: String?,
        potential: String?,
        sweetness: String?
    ) {
        // Cancels the previous count request so that a slower, older answer cannot post a total
        // for filters that have since changed.
        disposable?.dispose()
        val single =
            defineProductsCountType(
                alcoholLevel,
                awardYear,
                searchGastronomies,
                searchGrapeSortIds,
                searchHasDiscount,
                searchHasPoints,
                isAvailableForSale,
                searchVintage,
                searchType,
                price,
                searchCountryIds,
                initialFiltersMap,
                hasVideo,
                hasExpertReview,
                manufacturerId,
                isRecommendedYear,
                potential,
                sweetness
            ) ?: return
        // No observeOn follows, so the callbacks are not moved to the main thread; the count is
        // handed to observers with postValue.
        disposable =
            single
                .subscribeOn(Schedulers.io())
                .subscribe({
                    countEvent.postValue(it.totalCount)
                }, {
                    handleError(it)
                })
        // Also tracked by the view model's composite so it is released along with it, while the
        // field lets the next call cancel only this request.
        disposable?.let { compositeDisposable.add(it) }
    }

    // Cellar takes precedence over favorites, which take precedence over the general catalogue
    private fun defineProductsCountType(
        alcoholLevel: String?,
        awardYear: String?,
        searchGastronomies: String?,
        searchGrapeSortIds: String?,
        searchHasDiscount: Int?,
        searchHasPoints: Int?,
        isAvailableForSale: Int?,
        searchVintage: String?,
        searchType: String?,
        price: String?,
        searchCountryIds: String?,
        initialFiltersMap: HashMap<String, String>,
        hasVideo: Int?,
        hasExpertReview: Int?,
        manufacturerId: String?,
        isRecommendedYear: String?,
        potential: String?,
        sweetness: String?
    ): Single<GetProductsResponseModel>? {
        // Each branch below may overwrite this value, so with both flags set the cellar request,
        // assigned last, is the one returned.
        var observable: Single<GetProductsResponseModel>? = null
        if (!fromFavorite && !fromCellar) {
            observable = productInteractor.getProductsCount(
                alcoholLevel,
                awardYear,
                searchGastronomies,
                searchGrapeSortIds,
                searchHasDiscount,
                searchHasPoints,
                isAvailableForSale,
                searchVintage,
                searchType,
                price,
                searchCountryIds,
                initialFiltersMap,
                hasVideo,
                hasExpertReview,
                manufacturerId,
                isRecommendedYear,
                potential,
                sweetness
            )
        }
        // The favorites and cellar requests are not given initialFiltersMap or manufacturerId, so
        // those values affect only the general count.
        if (fromFavorite) {
            observable = productInteractor.getFavoriteProductsCount(
                alcoholLevel,
                awardYear,
                searchGastronomies,
                searchGrapeSortIds,
                searchHasDiscount,
                searchHasPoints,
                isAvailableForSale,
                searchVintage,
                searchType,
                price,
                searchCountryIds,
                hasVideo,
                hasExpertReview,
                isRecommendedYear,
                potential,
                sweetness
            )
        }
        if (fromCellar) {
            observable = productInteractor.getCellarProductsCount(
                alcoholLevel,
                awardYear,
                searchGastronomies,
                searchGrapeSortIds,
                searchHasDiscount,
                searchHasPoints,
                isAvailableForSale,
                searchVintage,
                searchType,
                price,
                searchCountryIds,
                hasVideo,
                hasExpertReview,
                isRecommendedYear,
                potential,
                sweetness
            )
        }
        return observable
    }
}
