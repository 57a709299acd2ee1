/*
 * Loads one manufacturer's products as paged LiveData, filtered and sorted by the public settings
 * below. The screen assigns manufacturerId and the filter fields, then calls initRequest. That
 * emits on a trigger LiveData whose switchMap builds the query with buildSearchMap and asks the
 * product interactor for the filtered products. Filters are read only at that moment, so changed
 * filters take effect only after another initRequest. sharedPrefs and cartInteractor are only
 * passed on to the ProductViewModel base.
 */
package com.garsarix.qvino.view.manufacturers.item_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.filters.SweetnessFormatter
import javax.inject.Inject

class ManufacturerInfoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val productInteractor: ProductInteractor,
    private val manufacturersInteractor: ManufacturersInteractor,
    cartInteractor: CartInteractor
) : ProductViewModel(sharedPrefs, cartInteractor, productInteractor) {

    //===== Filter ======

        var isPrice = true
        /**
         * isPrice chooses price or rating as the sort key, and isDesc adds a leading minus for
         * descending order.
         */
        var isDesc = true
        /**
         * Each numeric range starts at its default bounds. buildSearchMap sends a range only when
         * a bound moves inside those defaults, so the defaults mean no constraint.
         */
        var fromPrice: Int = 0
        var toPrice: Int = MaxProductPrice.price
        var fromAlcohol: Int = 5
        var toAlcohol: Int = 24
        var fromYear: Int = 1958
        var toYear: Int = 2021
        var types: ArrayList<Product.WineType> = arrayListOf()
        var gastronomies: ArrayList<Product.Gastronomy> = arrayListOf()
        var selectedGrapeSorts: ArrayList<GrapeSort> = arrayListOf()
        var hasDiscount = false
        var hasPoints = false
        var isAvailableForSale = false
        var hasVideo = false
        var hasExpertReview = false
        var isRecommendedYear = false
        var fromPotential: Int = 1
        var toPotential: Int = 60
        var fromSweetness: Int = 0
        var toSweetness: Int = 4
        var isAwardWinner = false

        /**
         * Must be assigned before initRequest runs the query, because reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var manufacturerId: String

        /**
         * Builds a fresh map on each call, putting a key only for an active filter, so an
         * all-default filter yields just the sort entry.
         */
        private fun buildSearchMap(): HashMap<String, String> {

           return HashMap<String, String>().apply {

               val sortType = if (isPrice) "price.value" else "qvinoRating"
               // With the defaults the sort value is "-price.value". With isPrice and isDesc both
               // false it is "qvinoRating".
               put("sort", if (isDesc) "-$sortType" else sortType)
               if (fromAlcohol > 5 || toAlcohol < 24) {
                   // Alcohol bounds are sent multiplied by 100, so 12 to 15 becomes "1200-1500".
                   put("search[alcoholLevel]", String.format("%s-%s", fromAlcohol * 100, toAlcohol * 100))
               }
               // Award winners are any products awarded in some year
               if (isAwardWinner) {
                   put("search[awardYear]", String.format("%s-%s", 1, 3000))
               }
               if (gastronomies.isNotEmpty()) {
                   // A null request string leaves the key out, even when types were selected.
                   Product.Gastronomy.getRequestString(gastronomies)?.let {
                       put("search[gastronomies]", it)
                   }
               }
               if (fromYear > 1958 || toYear < 2021) {
                   // Vintage is sent unscaled, for example "2000-2010".
                   put("search[vintage]", String.format("%s-%s", fromYear, toYear))
               }

               // The upper price bound is left open when it equals the maximum price
               if (fromPrice > 0 || toPrice < MaxProductPrice.price) {
                   // Price is scaled by 100 like alcohol. fromPrice 10 with toPrice at the maximum
                   // gives "1000-".
                   put(
                       "search[price.value]",
                       String.format(
                           "%s-%s",
                           fromPrice * 100,
                           if (toPrice == MaxProductPrice.price) "" else toPrice * 100
                       )
                   )
               }
               // Boolean filters are sent as "1" when on and are omitted when off, never sent as
               // "0".
               if (hasDiscount) put("search[hasDiscount]", "1")
               if (hasPoints) put("search[hasPoints]", "1")
               if (isAvailableForSale) put("search[isAvailableForSale]", "1")
               if (hasVideo) put("search[hasVideo]", "1")
               if (hasExpertReview) put("search[hasExpertReview]", "1")
               if (selectedGrapeSorts.isNotEmpty()) {
                   with(StringUtils) {
                       // Grape sort ids are joined by the StringUtils extension, and a null result
                       // omits the key.
                       String.getIdsString(selectedGrapeSorts.map { it.id })?.let {
                           put("search[grapeSortIds]", it)
                       }
                   }
               }
               if (types.isNotEmpty()) {
                   Product.WineType.getRequestString(types)?.let {
                       put("search[wineType]", it)
                   }
               }
               if (isRecommendedYear) {
                   // If the current year comes back null, the recommended-year flag adds nothing.
                   DateUtils.getCurrentYear()?.let {
                       put("search[recommendedYear]", it)
                   }
               }
               if (fromPotential > 1 || toPotential < 60) {
                   put("search[agingPotential]", String.format("%s-%s", fromPotential, toPotential))
               }
               // SweetnessFormatter turns the 0..4 bounds into the sweetness parameter, and a null
               // result omits the key.
               val sweetnessFormatter = SweetnessFormatter(fromSweetness, toSweetness)
               if (fromSweetness > 0 || toSweetness < 4) {
                   sweetnessFormatter.formatSearchParams()?.let {
                       put("search[expertTaste.sweetness]", it)
                   }
               }
           }
        }

        /**
         * Works only as a trigger: its value is ignored, and each assignment restarts the product
         * query.
         */
        private val request: MutableLiveData<Boolean> = MutableLiveData()

        fun initRequest() {
            // Assigning the value again re-emits even when it is already true, so repeated calls
            // reload with the current filters. LiveData's value setter must be called on the main
            // thread.
            request.value = true
        }

        /**
         * Each trigger emission swaps in a new paging source. cachedIn keeps the loaded pages in
         * viewModelScope, so re-observers reuse them instead of reloading.
         */
        var products: LiveData<PagingData<Product>> = request.switchMap {
            productInteractor.loadManufacturerFilteredProducts(manufacturerId, buildSearchMap())
                .cachedIn(viewModelScope)
        }
}
