/*
 * Holds the filter and sort state for the special-offer product list and turns it into a paged
 * product query. Callers change the public filter fields and then call proceedRequest, which emits
 * into request. switchMap then reruns the query builder against the current fields and exposes a
 * new PagingData stream cached in viewModelScope. startDataUploads fires the first request and
 * loads the compare list a single time. The compare-list size is published through
 * compareListSizeLiveData, and load errors go to the inherited error LiveData.
 */
package com.garsarix.qvino.view.special_offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.createSpecialOfferProductsInitialFilters
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.filters.SweetnessFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * productsInteractor is public and is also handed to the base class along with the cart interactor
 * and shared prefs.
 */
class SpecialOfferViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    val productsInteractor: ProductInteractor,
    private val compareInteractor: CompareInteractor,
    cartInteractor: CartInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productsInteractor) {

    private val compareListSize = MutableLiveData<Int>()
    val compareListSizeLiveData: LiveData<Int> = compareListSize

    /**
     * Only the emission matters, not the Boolean. Setting it to true again still makes switchMap
     * rebuild the query.
     */
    private val request = MutableLiveData<Boolean>()
    /**
     * isPrice chooses ordering by price or by rating, and isDesc prefixes the field with "-".
     */
    var isDesc: Boolean = true
    var isPrice: Boolean = true
    var isAvailableForSale: Boolean = false
    var hasDiscount: Boolean = false
    var hasPoints: Boolean = false
    var isAwardWinner: Boolean = false
    /**
     * Prices are in whole units and are multiplied by 100 in the query. A toPrice equal to
     * MaxProductPrice.price means no upper bound.
     */
    var fromPrice: Int = 0
    var toPrice: Int = MaxProductPrice.price
    /**
     * These defaults equal the thresholds the builder checks, so the default state sends no
     * alcohol, year, potential or sweetness filter.
     */
    var fromAlcohol: Int = 5
    var toAlcohol: Int = 24
    var fromYear: Int = 1958
    var toYear: Int = 2021
    var types: ArrayList<Product.WineType> = ArrayList()
    var gastronomies: ArrayList<Product.Gastronomy> = ArrayList()
    var selectedCountries: ArrayList<Country> = ArrayList()
    var selectedGrapeSorts: ArrayList<GrapeSort> = ArrayList()
    var fromPotential: Int = 1
    var toPotential: Int = 60
    var fromSweetness: Int = 0
    var toSweetness: Int = 4

    var hasVideo = false
    var hasExpertReview = false
    var isRecommendedYear = false

    /**
     * Guards startDataUploads so the first request and compare-list load run once per ViewModel.
     */
    private var initialized = false
    /**
     * Sent unchanged with every request, whatever the user filters are.
     */
    var initialConstFilters: HashMap<String, String> = createSpecialOfferProductsInitialFilters()

    // Each request rebuilds the query from the current filter state; unset/full-range filters are sent as null
    val productsData: LiveData<PagingData<ProductEntity>> =
        request.switchMap {
            val orderingString =
                if (isPrice) "price.value" else "qvinoRating"
            // Example: isPrice false and isDesc true gives "-qvinoRating".
            val ordering = if (isDesc) "-$orderingString" else orderingString
            // Example: 8 to 15 becomes "800-1500", while 5 to 24 or wider sends null.
            val alcoholContent = if(fromAlcohol <= 5 && toAlcohol >= 24) null else "${fromAlcohol * 100}-${toAlcohol * 100}"
            val awardWinner = if (isAwardWinner) "1-3000" else null
            val gastronomy = if (gastronomies.isNotEmpty()) Product.Gastronomy.getRequestString(gastronomies) else null
            val grapeSortIds = if (selectedGrapeSorts.isNotEmpty()) with(StringUtils) { String.getIdsString(selectedGrapeSorts.map { grapeSort -> grapeSort.id }) } else null
            val yearRange = if(fromYear <= 1958 && toYear >= 2021) null else "$fromYear-$toYear"
            val typesString = if (types.isNotEmpty()) Product.WineType.getRequestString(types) else null
            var priceCurrency: String? = null
            // Example: fromPrice 10 with toPrice at the maximum gives "1000-", an open upper end.
            // The currency code is set only when a price range is sent.
            val priceRange = if (fromPrice > 0 || toPrice < MaxProductPrice.price) {
                priceCurrency = with(StringUtils) { String.getUsersCurrencyCode() }
                "${fromPrice * 100}-${if (toPrice == MaxProductPrice.price) "" else "${toPrice * 100}"}"
            } else null
            val countryIds = if (selectedCountries.isNotEmpty()) with(StringUtils) { String.getIdsString(selectedCountries.map { country -> country.id }) } else null

            // Example: 1 to 60 sends null, while 5 to 20 sends "5-20".
            val potential = if(fromPotential > 1 || toPotential < 60) "$fromPotential-$toPotential" else null
            val sweetness = SweetnessFormatter(fromSweetness, toSweetness)
            // The formatter is built every time, but its output is used only when the range is
            // narrower than 0 to 4.
            val sweetnessFormatted = if(fromSweetness > 0 || toSweetness < 4) sweetness.formatSearchParams() else null

            productsInteractor.getSpecialOfferProducts(
                ordering,
                alcoholContent,
                awardWinner,
                gastronomy,
                grapeSortIds,
                if (hasDiscount) 1 else null,
                if(hasPoints) 1 else null,
                if (isAvailableForSale) 1 else null,
                yearRange,
                typesString,
                priceCurrency,
                priceRange,
                countryIds,
                if (hasVideo) 1 else null,
                if (hasExpertReview) 1 else null,
                if (isRecommendedYear) DateUtils.getCurrentYear() else null,
                potential,
                sweetnessFormatted,
                initialConstFilters
            ).cachedIn(viewModelScope)
        }

    /**
     * Later calls do nothing, so refreshing after a filter change must go through proceedRequest.
     */
    fun startDataUploads() {
        if (!initialized) {
            proceedRequest()
            loadCompareList()
            initialized = true
        }
    }

    fun proceedRequest() {
        request.value = true
    }

    /**
     * The subscription is kept in the base class's compositeDisposable. It fetches on the io
     * scheduler and delivers on the main thread, which lets onCompareListLoaded use setValue.
     */
    private fun loadCompareList() {
        compositeDisposable.add(
            compareInteractor.getCompareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompareListLoaded, error::postValue)
        )
    }

    private fun onCompareListLoaded(compareList: List<Product>) {
        // Only the count is kept, not the products themselves.
        compareListSize.value = compareList.size
    }
}
