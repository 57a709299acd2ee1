/*
 * Builds the filter query for a paged product selection list and exposes the results as LiveData.
 * Screens set the public filter fields, then call proceedRequest; the request emission makes
 * switchMap read every field at that moment and turn it into query strings or nulls for
 * ProductInteractor.getSelectionProducts. A filter left at its default range or flag is sent as
 * null, so only narrowed filters reach the request.
 */
package com.garsarix.qvino.view.product_selection.result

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
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Product.Gastronomy
import com.garsarix.qvino.business_logic.data.models.Product.WineType
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.utils.DateUtils.Companion.getCurrentYear
import com.garsarix.qvino.utils.StringUtils.Companion.getIdsString
import com.garsarix.qvino.utils.StringUtils.Companion.getUsersCurrencyCode
import com.garsarix.qvino.view.base.ProductViewModel

import javax.inject.Inject

class BaseSelectionListViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productsInteractor: ProductInteractor,
    cartInteractor: CartInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productsInteractor) {

    /**
     * These starting values are also the "no filter" bounds: price 0 to MaxProductPrice.price,
     * alcohol 5 to 24, year 1958 to 2021 and potential 1 to 60 each produce a null query below.
     */
    var fromPrice = 0
    var toPrice = MaxProductPrice.price
    var fromAlcohol = 5
    var toAlcohol = 24
    var fromYear = 1958
    var toYear = 2021
    var fromPotential = 1
    var toPotential = 60
    var isAwardWinner = false
    var hasDiscount = false
    var hasPoints = false
    var isAvailableForSale = false
    var isPrice = true
    var isDesc = true
    var hasExpertReview = false
    var hasVideo = false


    var isRecommendedYear = false
    var types = arrayListOf<WineType>()
    var gastronomies = arrayListOf<Gastronomy>()
    var selectedCountries = arrayListOf<Country>()
    var selectedGrapeSorts = arrayListOf<GrapeSort>()

    /**
     * Passed unchanged as the fourteenth argument of getSelectionProducts, alongside the filters
     * built from the fields.
     */
    var selectionQueryMap: HashMap<String, String> = hashMapOf()


    // region request products
    private val request = MutableLiveData<Boolean>()

    /**
     * Changing a filter field alone does not reload anything; setting request here makes switchMap
     * rebuild the query from the fields' current values.
     */
    fun proceedRequest() {
        request.value = true

    }

    /**
     * Each request emission replaces the previous paging source, and cachedIn keeps the loaded
     * pages in viewModelScope across observer changes.
     */
    val productsData: LiveData<PagingData<Product>> = request.switchMap {
        // For example, isPrice true and isDesc true give "-price.value", and isPrice false with
        // isDesc false gives "qvinoRating".
        val order = if (isPrice) "price.value" else "qvinoRating"
        val sign = if (isDesc) "-" else ""
        val orderString = sign + order

        // Bounds are multiplied by 100, so a range of 12 to 15 becomes "1200-1500"; the full
        // default range sends null.
        val alcoholQuery = if (fromAlcohol <= 5 && toAlcohol >= 24) {
            null

        } else {
            "%s-%s".format(fromAlcohol * 100, toAlcohol * 100)
        }

        // When the flag is set, a fixed range of 1 to 3000 is sent.
        val awardWinners = if (isAwardWinner) "%s-%s".format(1, 3000) else null

        val gastronomyQuery = if (gastronomies.isNotEmpty()) {
            Gastronomy.getRequestString(gastronomies)
        } else {
            null
        }

        val grapeSortsQuery = if (selectedGrapeSorts.isNotEmpty()) {
            val ids = selectedGrapeSorts.map { it.id }
            String.getIdsString(ids)

        } else {
            null
        }

        val yearQuery = if (fromYear <= 1958 && toYear >= 2021) {
            null
        } else {
            "%s-%s".format(fromYear, toYear)
        }
        val typesQuery = if (types.isNotEmpty()) WineType.getRequestString(types) else null

        // Uses the same condition as priceQuery, so the currency code is sent only together with a
        // price range.
        val currencyQuery = if (fromPrice > 0 || toPrice < MaxProductPrice.price) {
            String.getUsersCurrencyCode()
        } else {
            null
        }

        val priceQuery = if (fromPrice > 0 || toPrice < MaxProductPrice.price) {
            "%s-%s".format(
                fromPrice * 100, if (toPrice == MaxProductPrice.price) "" else toPrice * 100
            )
        } else {
            null
        }

        val countriesQuery = if (selectedCountries.isNotEmpty()) {
            val countriesIds = selectedCountries.map { it.id }
            String.getIdsString(countriesIds)
        } else {
            null
        }

        val potentialQuery = if (fromPotential <= 1 && toPotential >= 60) {
            null
        } else {
            "%s-%s".format(fromPotential, toPotential)
        }


        // Boolean flags go out as 1 when set and null otherwise; isRecommendedYear instead sends
        // the current year.
        productsInteractor.getSelectionProducts(
            orderString,
            alcoholQuery,
            awardWinners,
            gastronomyQuery,
            grapeSortsQuery,
            if (hasDiscount) 1 else null,
            if (hasPoints) 1 else null,
            if (isAvailableForSale) 1 else null,
            yearQuery,
            typesQuery,
            currencyQuery,
            priceQuery,
            countriesQuery,
            selectionQueryMap,
            if (hasVideo) 1 else null,
            if (hasExpertReview) 1 else null,
            if (isRecommendedYear) getCurrentYear() else null,
            potentialQuery
        ).cachedIn(viewModelScope)


    }
    // endregion
}
