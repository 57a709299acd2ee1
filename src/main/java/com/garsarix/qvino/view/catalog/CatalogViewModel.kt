/*
 * Holds the catalog screen's filter and sort state and turns it into product queries. Callers set
 * the public filter fields, then call startLoadingCatalogProducts, which pushes a value into
 * request. The products LiveData then rebuilds a paged query from the fields as they are at that
 * moment and puts a banner item first. initViewModel runs once and wires the side streams: a
 * country change resets the upper price and asks the screen to reload, the local Qvino product
 * list is relayed to qvinoProductsData, and the compare list size is published.
 * buildQvinoProductsSearchMap encodes the same filters as a key map for the remote Qvino load, so
 * the two encodings must change together.
 */
package com.garsarix.qvino.view.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.global_observables.CountryChangedBus
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import com.garsarix.qvino.view.filters.SweetnessFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The ProductInteractor is public here and is also passed to the base class, along with the shared
 * prefs and the cart interactor.
 */
class CatalogViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    val productInteractor: ProductInteractor,
    private val compareInteractor: CompareInteractor,
    cartInteractor: CartInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productInteractor) {

    /**
     * Sort choice: isPrice picks price.value over qvinoRating, and isDesc adds a leading minus, so
     * with both true the sort string is -price.value.
     */
    var isPrice = true
    var isDesc = true
    var hasDiscount = false
    var hasPoints = false
    var isAwardWinner = false
    var isRecommendedYear = false
    var hasVideo = false
    var hasExpertReview = false
    /**
     * Guards initViewModel so its subscriptions are made only once per ViewModel, even if the
     * screen calls it again.
     */
    private var initialized = false

    /**
     * Range bounds start at their widest values, and a range is sent only when a bound has moved
     * inside them. The checks below repeat these numbers as literals, so changing a default here
     * means changing those checks too.
     */
    var fromPrice = 0
    var toPrice = MaxProductPrice.price
    var fromAlcohol = 5
    var toAlcohol = 24
    var fromYear = 1958
    var toYear = 2021
    var types = ArrayList<Product.WineType>()
    var gastronomies = ArrayList<Product.Gastronomy>()
    var selectedCountries = arrayListOf<com.garsarix.qvino.business_logic.data.models.Country>()
    var selectedRegions = arrayListOf<com.garsarix.qvino.business_logic.data.models.Region>()
    var selectedGrapeSorts = arrayListOf<GrapeSort>()
    var isAvailableForSale = true
    var fromPotential = 1
    var toPotential = 60
    var fromSweetness = 0
    var toSweetness = 4

    /**
     * Each value set here, even one equal to the last, makes products build a new paged query.
     */
    private val request = MutableLiveData<Boolean>()
    /**
     * Posted true after a country change so the screen can start loading again.
     */
    val reloadProducts = MutableLiveData<Boolean>()
    private val compareListSize = MutableLiveData<Int>()
    val compareListSizeLiveData: LiveData<Int> = compareListSize

    var qvinoProductsData = SingleLiveEvent<List<Product>>()

    /**
     * The filter fields are read when request emits, not when they change, so setting a field
     * alone starts no query.
     */
    val products = request.switchMap {
        val sort = if (isPrice) {
            "price.value"
        } else {
            "qvinoRating"
        }
        val sortDirection = (if (isDesc) "-" else "") + sort

        // Alcohol bounds are sent scaled by 100, so 12 to 14 becomes 1200-1400.
        val range = if (fromAlcohol > 5 || toAlcohol < 24) {
            "${fromAlcohol * 100}-${toAlcohol * 100}"
        } else {
            null
        }
        val award = if (isAwardWinner) {
            "${1}-${3000}"
        } else {
            null
        }
        val gastronomy = if (gastronomies.isNotEmpty()) {
            Product.Gastronomy.getRequestString(gastronomies)
        } else {
            null
        }
        val grapeSortIds = if (selectedGrapeSorts.isNotEmpty()) {
            with(StringUtils) { String.getIdsString(selectedGrapeSorts.map { it.id }) }
        } else {
            null
        }
        val yearsRange = if (fromYear > 1958 || toYear < 2021) {
            "$fromYear-$toYear"
        } else {
            null
        }
        val winType = if (types.isNotEmpty()) {
            Product.WineType.getRequestString(types)
        } else {
            null
        }
        // An upper price at the maximum leaves the top of the range open. For example, from 10
        // with toPrice at the maximum gives 1000-, while 10 to 50 gives 1000-5000.
        val priceRange = if (fromPrice > 0 || toPrice < MaxProductPrice.price) {
            "${fromPrice * 100}-${if (toPrice == MaxProductPrice.price) "" else toPrice * 100}"
        } else {
            null
        }
        val countries = if (selectedCountries.isNotEmpty()) {
            val countryIds = selectedCountries.map { it.id }
            with(StringUtils) { String.getIdsString(countryIds) }
        } else {
            null
        }
        val potentialRange = if (fromPotential > 1 || toPotential < 60) {
            "$fromPotential-$toPotential"
        } else {
            null
        }
        val sweetnessFormatter = SweetnessFormatter(fromSweetness, toSweetness)
        // Sweetness is sent only when it is narrowed from the full 0 to 4 span, and
        // SweetnessFormatter builds the text.
        val sweetness = if (fromSweetness > 0 || toSweetness < 4) {
            sweetnessFormatter.formatSearchParams()
        } else {
            null
        }
        // Flags go as 1 or null so that an unset flag is left out of the query. The
        // recommended-year flag sends the current year instead of 1.
        return@switchMap productInteractor.getProducts(
            sortDirection,
            range,
            award,
            gastronomy,
            grapeSortIds,
            if (hasDiscount) 1 else null,
            if (hasPoints) 1 else null,
            if (isAvailableForSale) 1 else null,
            yearsRange,
            winType,
            priceRange,
            countries,
            if (hasVideo) 1 else null,
            if (hasExpertReview) 1 else null,
            if (isRecommendedYear) DateUtils.getCurrentYear() else null,
            potentialRange,
            sweetness,
            regionIds()
        ).map { productPagingData ->
            // Puts a banner item in front of the first product
            productPagingData.insertSeparators { before, after ->
                if (before == null && after != null) {
                    // Only the first gap, with no item before and one after, gets the banner, so
                    // an empty result shows no banner. cachedIn below keeps the loaded pages in
                    // viewModelScope, so observers that subscribe again reuse them instead of
                    // reloading.
                    return@insertSeparators Product("BANNER")
                }
                return@insertSeparators null
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * Sets up the country, local product and compare list subscriptions, then starts the remote
     * Qvino load. The flag is set only after all four calls.
     */
    fun initViewModel() {
        if (!initialized) {
            subscribeChangedCountryEvents()
            subscribeQvinoProductsDbUpdates()
            loadCompareList()
            loadRemoteQvinoProducts()
            initialized = true
        }
    }

    /**
     * canUseEmptyFilters defaults to true. Any call starts a new products query using the current
     * filter fields.
     */
    fun startLoadingCatalogProducts(canUseEmptyFilters: Boolean = true) {
        request.value = canUseEmptyFilters
    }

    private fun loadCompareList() {
        // Loaded only at init. Observing on the main thread lets onCompareListLoaded use setValue
        // directly.
        compositeDisposable.add(compareInteractor.getCompareList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCompareListLoaded(it) }, { error.postValue(it) }))
    }

    private fun onCompareListLoaded(compareList : List<Product>) {
        compareListSize.value = compareList.size
    }

    /**
     * The handler has no observeOn, so it uses postValue. A country change sets toPrice back to
     * MaxProductPrice.price, which drops the upper price filter, before asking for a reload.
     */
    private fun subscribeChangedCountryEvents() {
        compositeDisposable.add(
            CountryChangedBus.busInstance
                .toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    toPrice = MaxProductPrice.price
                    reloadProducts.postValue(true)
                })
    }

    /**
     * This is the only feed of qvinoProductsData. Each emission from the local store is posted as
     * is, and errors go to the shared error LiveData.
     */
    private fun subscribeQvinoProductsDbUpdates() {
        compositeDisposable.add(
            productInteractor.getLocalQvinoProducts()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { products ->
                        qvinoProductsData.postValue(products)
                    },
                    { error ->
                        this.error.postValue(error)
                    }
                )
        )
    }

    /**
     * Sends the current filters as a key map. The success value is ignored, and a failure posts
     * both the error and a generic message.
     */
    fun loadRemoteQvinoProducts() {
        val queryMap = buildQvinoProductsSearchMap()
        compositeDisposable.add(
            productInteractor.loadRemoteQvinoProducts(queryMap)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { error ->
                        this.error.postValue(error)
                        this.message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    /**
     * Returns null when no region is selected, so the region filter is left out. Both query
     * builders use it.
     */
    private fun regionIds() =
        if (selectedRegions.isEmpty()) null
        else with(StringUtils) { String.getIdsString(selectedRegions.map { it.id }) }

    /**
     * Encodes the same filters as products, but as search[...] keys and with no sort. Only filters
     * that are set become entries, so with every default the map holds just
     * search[isAvailableForSale]=1, since that flag starts on.
     */
    private fun buildQvinoProductsSearchMap(): HashMap<String, String> {
        val params = HashMap<String, String>()

        val range = if (fromAlcohol > 5 || toAlcohol < 24) {
            "${fromAlcohol * 100}-${toAlcohol * 100}"
        } else {
            null
        }
        // The let adds the key only when the range is narrowed. An untouched 5 to 24 span leaves
        // search[alcoholLevel] out of the map.
        range?.let { params["search[alcoholLevel]"] = range }

        val award = if (isAwardWinner) {
            "${1}-${3000}"
        } else {
            null
        }
        award?.let { params["search[awardYear]"] = award }

        val gastronomy = if (gastronomies.isNotEmpty()) {
            Product.Gastronomy.getRequestString(gastronomies)
        } else {
            null
        }
        gastronomy?.let { params["search[gastronomies]"] = gastronomy }

        val yearsRange = if (fromYear > 1958 || toYear < 2021) {
            "$fromYear-$toYear"
        } else {
            null
        }
        yearsRange?.let { params["search[vintage]"] = yearsRange }

        // Same price rule as the paged query: 10 to the maximum gives 1000-, with the upper end
        // left open.
        val priceRange = if (fromPrice > 0 || toPrice < MaxProductPrice.price) {
            "${fromPrice * 100}-${if (toPrice == MaxProductPrice.price) "" else toPrice * 100}"
        } else {
            null
        }
        priceRange?.let { params["search[price.value]"] = priceRange }

        // These locals shadow the fields with 1 or null, so the lines below add a key only for
        // flags that are set.
        val hasDiscount = if (hasDiscount) 1 else null
        val hasPoints = if (hasPoints) 1 else null
        val isAvailableForSale = if (isAvailableForSale) 1 else null
        val hasVideo = if (hasVideo) 1 else null
        val hasExpertReview = if (hasExpertReview) 1 else null

        hasDiscount?.let { params["search[hasDiscount]"] = hasDiscount.toString() }
        hasPoints?.let { params["search[hasPoints]"] = hasPoints.toString() }
        isAvailableForSale?.let { params["search[isAvailableForSale]"] = isAvailableForSale.toString() }
        hasVideo?.let { params["search[hasVideo]"] = hasVideo.toString() }
        hasExpertReview?.let { params["search[hasExpertReview]"] = hasExpertReview.toString() }

        val grapeSortIds = if (selectedGrapeSorts.isNotEmpty()) {
            with(StringUtils) { String.getIdsString(selectedGrapeSorts.map { it.id }) }
        } else {
            null
        }
        val winType = if (types.isNotEmpty()) {
            Product.WineType.getRequestString(types)
        } else {
            null
        }
        val countries = if (selectedCountries.isNotEmpty()) {
            with(StringUtils) { String.getIdsString(selectedCountries.map { it.id }) }
        } else {
            null
        }

        // List filters join the selected ids with StringUtils.getIdsString and are skipped when
        // nothing is selected.
        grapeSortIds?.let { params["search[grapeSortIds]"] = grapeSortIds }
        winType?.let { params["search[wineType]"] = winType }
        countries?.let { params["search[countryId]"] = countries }
        regionIds()?.let { params["search[regionId]"] = it }

        // When set, sends the current year from DateUtils rather than a flag value.
        val recommendedYear = if (isRecommendedYear) DateUtils.getCurrentYear() else null
        recommendedYear?.let { params["search[recommendedYear]"] = recommendedYear }

        val potentialRange = if (fromPotential > 1 || toPotential < 60) {
            "$fromPotential-$toPotential"
        } else {
            null
        }
        // Aging potential is sent only when narrowed from the default 1 to 60, for example as
        // 5-20.
        potentialRange?.let { params["search[agingPotential]"] = potentialRange }

        val sweetnessFormatter = SweetnessFormatter(fromSweetness, toSweetness)
        val sweetness = if (fromSweetness > 0 || toSweetness < 4) {
            sweetnessFormatter.formatSearchParams()
        } else {
            null
        }
        // Uses the same 0 to 4 rule and formatter as the paged query, so both send identical
        // sweetness text.
        sweetness?.let { params["search[expertTaste.sweetness]"] = it }

        return params
    }
}
