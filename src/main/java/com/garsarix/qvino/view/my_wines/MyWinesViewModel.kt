/*
 * Holds the filter and sort choices for the user's favorite and cellar wine lists and turns them
 * into one query map for the product interactor. Each list is a paged LiveData built by switchMap
 * over a private request trigger, so each load reads the filter fields as they are at that moment.
 * Callers set the public fields first, then call initRequest to reload both lists. The paging
 * results are cached in viewModelScope, so they outlive configuration changes but not the view
 * model.
 */
package com.garsarix.qvino.view.my_wines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.filters.SweetnessFormatter
import javax.inject.Inject

/**
 * The product interactor is passed to the base class and also kept here, because the paging loads
 * below call it directly.
 */
class MyWinesViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    val productInteractor: ProductInteractor,
    cartInteractor: CartInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productInteractor) {

    /**
     * isPrice picks the sort field (price or rating), and isDesc picks its direction.
     */
    var isDesc: Boolean = true
    var isPrice: Boolean = true
    var isAwardWinner: Boolean = false

    var hasDiscount: Boolean = false
    var hasPoints: Boolean = false
    var isAvailableForSale: Boolean = false
    var hasVideo: Boolean = false
    var hasExpertReview: Boolean = false

    /**
     * These lower bounds, and the upper bounds below, equal the thresholds that buildSearchMap
     * treats as the full range, so a filter left at its default adds no search key.
     */
    var fromPrice: Int = 0
    var fromAlcohol: Int = 5
    var fromYear: Int = 1958
    var fromPotential: Int = 1
    var fromSweetness: Int = 0

    var toPrice: Int = MaxProductPrice.price
    var toAlcohol: Int = 24
    var toYear: Int = 2021
    var toPotential: Int = 60
    var toSweetness: Int = 4

    var types: ArrayList<Product.WineType> = arrayListOf()
    var gastronomies: ArrayList<Product.Gastronomy> = arrayListOf()
    var selectedGrapeSorts: ArrayList<GrapeSort> = arrayListOf()
    var selectedCountries: ArrayList<Country> = arrayListOf()

    var isRecommendedYear: Boolean = false

    /**
     * Each value set on these triggers makes switchMap run its loader again with a new search map.
     */
    private val favoritesRequest = MutableLiveData<Boolean>()
    private val cellarRequest = MutableLiveData<Boolean>()

    lateinit var favoriteProducts: LiveData<PagingData<ProductEntity>>
    lateinit var cellarProducts: LiveData<PagingData<ProductEntity>>

    /**
     * The lists depend on the triggers, so they stay empty until initRequest first sets a value.
     */
    init {
        favoriteProducts = favoritesRequest.switchMap {
            productInteractor.loadFavoriteProducts(buildSearchMap()).cachedIn(viewModelScope)
        }
        cellarProducts = cellarRequest.switchMap {
            productInteractor.loadCellarProducts(buildSearchMap()).cachedIn(viewModelScope)
        }
    }

    /**
     * Both lists reload together with the same filter state, so favorites and cellar stay
     * consistent. setValue requires the main thread.
     */
    fun initRequest() {
        favoritesRequest.value = true
        cellarRequest.value = true
    }

    private fun buildSearchMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // With isPrice true and isDesc true, sort becomes "-price.value". The leading minus marks
        // descending order.
        val field = if (isPrice) "price.value" else "qvinoRating"
        val sort = if (isDesc) "-$field" else field
        map["sort"] = sort

        // Bounds are multiplied by 100. For example, 10..15 is sent as "1000-1500". The key is
        // skipped only when the range spans at least 5..24.
        if (!(fromAlcohol <= 5 && toAlcohol >= 24)) {
            val alcohol = String.format("%s-%s", fromAlcohol * 100, toAlcohol * 100)

            map["search[alcoholLevel]"] = alcohol
        }
        var awardWinner: String? = null
        if (isAwardWinner) {
            // Award winners are requested with a fixed range of 1-3000 rather than a user-chosen
            // one.
            awardWinner = String.format("%s-%s", 1, 3000)
        }
        if (awardWinner != null) map["search[awardYear]"] =
            awardWinner

        val gastronomyString: String? = if (gastronomies.isNotEmpty()) {
            Product.Gastronomy.getRequestString(gastronomies)
        } else {
            null
        }
        if (gastronomyString != null) {
            map["search[gastronomies]"] = gastronomyString
        }

        var year: String? = null
        // Vintage is sent unscaled, for example "1990-2005", unless the range covers 1958..2021.
        if (!(fromYear <= 1958 && toYear >= 2021)) {
            year = String.format("%s-%s", fromYear, toYear)
        }
        if (year != null) {
            map["search[vintage]"] =
                year
        }

        var price: String? = null
        // Prices are also scaled by 100. For example, fromPrice 10 with toPrice at the maximum
        // gives "1000-".
        if (!(fromPrice <= 0 && toPrice >= MaxProductPrice.price)) {
            // An open upper bound is sent when the maximum price is selected
            val max: String =
                if (toPrice == MaxProductPrice.price) "" else (toPrice * 100).toString() + ""
            price =
                String.format("%s-%s", (fromPrice * 100).toString() + "", max)
        }
        if (price != null) {
            map["search[price.value]"] =
                price
        }

        // Each boolean filter is sent as "1" when set and is left out entirely when false. No "0"
        // is ever sent.
        var hasDiscountQuery: Int? = null
        if (hasDiscount) {
            hasDiscountQuery = 1
        }
        var hasPointsQuery: Int? = null
        if (hasPoints) {
            hasPointsQuery = 1
        }
        var isAvailableForSaleQuery: Int? = null
        if (isAvailableForSale) {
            isAvailableForSaleQuery = 1
        }

        var hasVideoQuery: Int? = null
        if (hasVideo) {
            hasVideoQuery = 1
        }
        var hasExpertReviewQuery: Int? = null
        if (hasExpertReview) {
            hasExpertReviewQuery = 1
        }
        if (hasDiscount) map["search[hasDiscount]"] =
            hasDiscountQuery.toString()
        if (hasPoints) map["search[hasPoints]"] =
            hasPointsQuery.toString()
        if (isAvailableForSale) map["search[isAvailableForSale]"] =
            isAvailableForSaleQuery.toString()
        if (hasVideo) map["search[hasVideo]"] =
            hasVideoQuery.toString()
        if (hasExpertReview) map["search[hasExpertReview]"] =
            hasExpertReviewQuery.toString()

        var grapeSortIds: String? = null
        var types: String? = null
        var countryIds: String? = null

        // The selected grape sorts' ids are joined into one string by StringUtils.getIdsString.
        grapeSortIds = if (selectedGrapeSorts.isNotEmpty()) {
            with(StringUtils) {
                String.getIdsString(selectedGrapeSorts.map { it.id })
            }
        } else {
            null
        }

        // This local types shadows the property, so the property list must be read as this.types.
        types =
            if (this.types.isNotEmpty()) {
                Product.WineType.getRequestString(this.types)
            } else {
                null
            }

        countryIds = if (selectedCountries.isNotEmpty()) {
            with(StringUtils) {
                String.getIdsString(selectedCountries.map { it.id })
            }
        } else {
            null
        }

        if (grapeSortIds != null) map["search[grapeSortIds]"] =
            grapeSortIds
        if (types != null) map["search[wineType]"] =
            types
        if (countryIds != null) map["search[countryId]"] =
            countryIds

        var currentYear: String? = null
        // The recommended-year filter always uses the current year from DateUtils, not a chosen
        // year.
        if (isRecommendedYear) {
            currentYear = DateUtils.currentYear
        }
        if (currentYear != null) {
            map["search[recommendedYear]"] =
                currentYear
        }

        var agingPotential: String? = null
        // Aging potential is sent unscaled and is skipped when the range covers 1..60.
        if (!(fromPotential <= 1 && toPotential >= 60)) {
            agingPotential = String.format("%s-%s", fromPotential, toPotential)
        }
        if (agingPotential != null) {
            map["search[agingPotential]"] = agingPotential
        }

        // The formatter is built on every call, but its output is used only when the sweetness
        // range is narrower than 0..4.
        val sweetnessFormatter = SweetnessFormatter(fromSweetness, toSweetness)
        var sweetness: String? = null
        if (!(fromSweetness <= 0 && toSweetness >= 4)) {
            sweetness = sweetnessFormatter.formatSearchParams()
        }
        if (sweetness != null) {
            map["search[expertTaste.sweetness]"] = sweetness
        }
        // The map only ever holds the sort key plus keys for filters that differ from their
        // defaults.
        return map
    }
}
