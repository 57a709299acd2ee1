/*
 * Connects the product REST service with the local database and exposes the results to the app as
 * RxJava streams and Paging LiveData. One-shot loaders call productService on the io scheduler,
 * then write the response through a matching productDao upsert in doOnSuccess, so the local
 * Flowable readers re-emit with the new rows. Paged lists come from Paging Pagers with a page size
 * of five. Some read a database query that a RemoteMediator fills, while others build a fresh
 * network PagingSource that captures the caller's filters. Favorite toggles change the local flag
 * before the request finishes and revert it on error. The cellar pager differs from the rest
 * because it reuses one injected mediator whose searchMap each call overwrites.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.FilterProductsPagingDataSource
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.ManufacturerFilteredProductsSource
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.SearchProductPagingDataSource
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.SelectionProductsPagingDataSource
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.TaggedProductsPagingDataSource
import com.garsarix.qvino.business_logic.data.external.remote_mediators.CellarProductsMediator
import com.garsarix.qvino.business_logic.data.external.remote_mediators.FavoriteProductsMediator
import com.garsarix.qvino.business_logic.data.external.remote_mediators.SpecialOfferMediator
import com.garsarix.qvino.business_logic.data.external.requests.ProductHashBody
import com.garsarix.qvino.business_logic.data.external.requests.ProductsSearchTag
import com.garsarix.qvino.business_logic.data.external.requests.UnrecognizedPhotoBody
import com.garsarix.qvino.business_logic.data.external.requests.WinePhotoBody
import com.garsarix.qvino.business_logic.data.external.responses.GetProductsResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.RecognizedProductsResponse
import com.garsarix.qvino.business_logic.data.external.responses.UnrecognizedProductsResponse
import com.garsarix.qvino.business_logic.data.external.responses.VerifiedProductResponse
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.ScannedQrEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity
import com.garsarix.qvino.business_logic.data.mappers.mapEntitiesToModels
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.utils.logDebug
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Receives the shared preferences and database through injection and hands them to BaseInteractor.
 * The methods below read them there as sharedPrefs and database. Both services stay public mutable
 * properties.
 */
class ProductInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var productService: ProductService,
    var manufacturersService: ManufacturersService
) : BaseInteractor(sharedPrefs, database) {

    /**
     * Fetches one product with the reviewed field set and stores it through upsertReviewed once
     * the request succeeds. A failed request writes nothing, so any local copy keeps its previous
     * values.
     */
    fun loadRemoteReviewedProduct(id: String): Single<Product> {
        return productService.getSingleProduct(id, FieldsHelper.getReviewedProductFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.productDao().upsertReviewed(it) }
    }

    /**
     * Follows the same fetch-then-store shape as loadRemoteReviewedProduct, but requests the
     * review field set and stores the result only through upsertProductScores.
     */
    fun loadProductReviews(id: String): Single<Product> {
        return productService.getSingleProduct(id, FieldsHelper.getProductReviewsFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.productDao().upsertProductScores(it) }
    }

    /**
     * Stores the expert-review response with upsertExpertReviewedProduct. Because doOnSuccess runs
     * before the value passes downstream, the caller receives the Product only after that write
     * has returned.
     */
    fun loadExpertReview(id: String): Single<Product> {
        return productService.getSingleProduct(id, FieldsHelper.getExpertReviewedProduct("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.productDao().upsertExpertReviewedProduct(it) }
    }

    @ExperimentalPagingApi
    fun loadFavoriteProducts(searchMap: Map<String, String>): LiveData<PagingData<ProductEntity>> {
        // The displayed pages come from the getAllFavorite query. A new FavoriteProductsMediator,
        // built with this searchMap, gets the service and the database for loading remote pages.
        @OptIn(ExperimentalPagingApi::class)
        return Pager(
            PagingConfig(pageSize = 5),
            remoteMediator = FavoriteProductsMediator(productService, database, searchMap)
        ) { database.productDao().getAllFavorite() }.liveData
    }

    @ExperimentalPagingApi
    fun loadCellarProducts(searchMap: Map<String, String>): LiveData<PagingData<ProductEntity>> {
        val config = PagingConfig(pageSize = 5)
        // Unlike the favorites pager, this uses the single injected cellarProductsMediator and
        // overwrites its searchMap on every call. Two live cellar pagers therefore share whichever
        // map was set last. The lateinit field must be injected before this runs, or the access
        // throws.
        return Pager(
            config,
            remoteMediator = cellarProductsMediator.apply { this.searchMap = searchMap }
        ) { database.productDao().getAllCellar() }.liveData
    }

    /**
     * Scanned wines
     **/
    fun loadScannedProducts(): Flowable<List<Product>> {
        // Converts each emission of the scanned-QR table entity by entity with Product.toProduct.
        // The list keeps the DAO's order and re-emits whenever the DAO Flowable does.
        return database.scannedQrDAO()
            .getAll()
            .map { entitiesResponse ->
                entitiesResponse.map { Product.toProduct(it) }
            }
    }

    fun loadRecognizedProducts(fileId: String): Single<RecognizedProductsResponse> {
        return productService.loadRecognizedProducts(WinePhotoBody(fileId), FieldsHelper.getProductListFields("items").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Drops null entries before storing. With items [p1, null, p2], only p1 and p2 are
                // upserted as tagged products, while the caller still receives the unfiltered
                // response.
                it.items.filterNotNull().let { list ->
                    database.productDao().upsertTaggedRx(list)
                }
            }
    }

    /**
     * Only wraps the service call; nothing is written locally for an unrecognized photo.
     */
    fun markPhotoUnrecognized(fileId: String): Single<UnrecognizedProductsResponse> {
        return productService
            .markPhotoUnrecognized(UnrecognizedPhotoBody(fileId), "success")
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }

    /**
     * Increment scan count
     **/
    fun incrementScanCount(productId: String) {
        // Subscribes itself and returns nothing, so callers can neither observe the result nor
        // cancel the request. The success flag is logged, and any error goes to Timber.
        productService
            .incrementScanCount(productId)
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { logDebug("IncrementScanCount", "success: ", it.success) }
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Special offer
     **/
    @ExperimentalPagingApi
    fun getSpecialOfferProducts(
        sort: String?, alcoholLevel: String?, awardYear: String?, searchGastronomies: String?,
        searchGrapeSortIds: String?, searchHasDiscount: Int?, searchHasPoints: Int?,
        isAvailableForSale: Int?, searchVintage: String?, searchType: String?, currency: String?, value: String?,
        searchCountryIds: String?, hasVideo: Int?, hasExpertReview: Int?, recommendedYear: String?,
        potential: String?, sweetness: String?, initialConstFilters: Map<String, String>
    ): LiveData<PagingData<ProductEntity>> {
        // Forwards every filter unchanged to a new SpecialOfferMediator, with searchCountryIds
        // passed under the name searchRegionIds. The pages shown are read from getAllSpecialOffer,
        // so they change through the database.
        return Pager(
            PagingConfig(pageSize = 5),
            remoteMediator = SpecialOfferMediator(
                service = productService,
                database = database,
                sort = sort,
                alcoholLevel = alcoholLevel,
                awardYear = awardYear,
                searchGastronomies = searchGastronomies,
                searchGrapeSortIds = searchGrapeSortIds,
                searchHasDiscount = searchHasDiscount,
                searchHasPoints = searchHasPoints,
                isAvailableForSale = isAvailableForSale,
                searchVintage = searchVintage,
                searchType = searchType,
                currency = currency,
                value = value,
                searchRegionIds = searchCountryIds,
                hasVideo = hasVideo,
                hasExpertReview = hasExpertReview,
                recommendedYear = recommendedYear,
                potential = potential,
                sweetness = sweetness,
                initialFiltersMap = initialConstFilters
            )
        ) { database.productDao().getAllSpecialOffer() }.liveData
    }

    /**
     * Updated search and filter
     */
    @ExperimentalPagingApi
    fun getProducts(
        sort: String?, alcoholLevel: String?, awardYear: String?, searchGastronomies: String?,
        searchGrapeSortIds: String?, searchHasDiscount: Int?, searchHasPoints: Int?, isAvailableForSale: Int?,
        searchVintage: String?, searchType: String?, value: String?, searchCountryIds: String?,
        hasVideo: Int?, hasExpertReview: Int?, recommendedYear: String?, potential: String?, sweetness: String?,
        regionIds: String? = null
    ): LiveData<PagingData<Product>> {
        // Uses no RemoteMediator. The factory lambda builds a new FilterProductsPagingDataSource
        // each time Paging needs a source, such as after invalidation. Every instance captures the
        // same filter values passed to this call.
        return Pager(PagingConfig(pageSize = 5)) {
            // searchCountryIds goes in as searchRegionIds, while regionIds travels separately.
            // regionIds defaults to null, so callers that omit it give the source null.
            FilterProductsPagingDataSource(
                service = productService,
                database = database,
                sort = sort,
                alcoholLevel = alcoholLevel,
                awardYear = awardYear,
                searchGastronomies = searchGastronomies,
                searchGrapeSortIds = searchGrapeSortIds,
                searchHasDiscount = searchHasDiscount,
                searchHasPoints = searchHasPoints,
                isAvailableForSale = isAvailableForSale,
                searchVintage = searchVintage,
                searchType = searchType,
                value = value,
                searchRegionIds = searchCountryIds,
                hasVideo = hasVideo,
                hasExpertReview = hasExpertReview,
                recommendedYear = recommendedYear,
                potential = potential,
                sweetness = sweetness,
                regionIds = regionIds
            )
        }.liveData
    }

    /**
     * Tagged products
     */
    @ExperimentalPagingApi
    fun loadTaggedProducts(searchTag: ProductsSearchTag): LiveData<PagingData<Product>> {
        return Pager(PagingConfig(pageSize = 5)) {
            // Creates a new TaggedProductsPagingDataSource per Paging generation, each one
            // receiving the same searchTag reference.
            TaggedProductsPagingDataSource(productService, database, searchTag)
        }.liveData
    }

    /**
     * View wines in selection
     */
    @ExperimentalPagingApi
    fun getSelectionProducts(
        sort: String?, alcoholLevel: String?, awardYear: String?, searchGastronomies: String?,
        searchGrapeSortIds: String?, searchHasDiscount: Int?, searchHasPoints: Int?, isAvailableForSale: Int?,
        searchVintage: String?, searchType: String?, currency: String?, value: String?, searchCountryIds: String?,
        wineSelectionResultMap: Map<String, String>?, searchHasVideo: Int?, searchHasExpertReview: Int?,
        recommendedYear: String?, potential: String?
    ): LiveData<PagingData<Product>> {
        return Pager(PagingConfig(pageSize = 5)) {
            // The arguments are positional, so their order must match the constructor exactly.
            // Neighbours such as searchHasDiscount, searchHasPoints and isAvailableForSale are all
            // Int?, so a swap would still compile.
            SelectionProductsPagingDataSource(
                productService, database, sort, alcoholLevel, awardYear, searchGastronomies,
                searchGrapeSortIds, searchHasDiscount, searchHasPoints, isAvailableForSale, searchVintage,
                searchType, currency, value, searchCountryIds, wineSelectionResultMap, searchHasVideo,
                searchHasExpertReview, recommendedYear, potential
            )
        }.liveData
    }

    /**
     * Products count after applying new filters
     */

    fun getProductsCount(
        alcoholLevel: String? = null, awardYear: String? = null, searchGastronomies: String? = null,
        searchGrapeSortIds: String? = null, searchHasDiscount: Int? = null, searchHasPoints: Int? = null,
        isAvailableForSale: Int? = null, searchVintage: String? = null, searchType: String? = null,
        price: String? = null, searchCountryIds: String? = null,
        initialFiltersMap: Map<String, String> = emptyMap(), hasVideo: Int? = null,
        hasExpertReview: Int? = null, manufacturerId: String? = null, isRecommendedYear: String? = null,
        potential: String? = null, sweetness: String? = null
    ): Single<GetProductsResponseModel> {
        // Returns the server response for the given filters without touching the database. In the
        // call, initialFiltersMap sits between hasExpertReview and manufacturerId, not where it
        // appears in this method's parameter list. The last three arguments are named because
        // their local names differ from the service's.
        return productService.getProductsCount(
            alcoholLevel, awardYear, searchGastronomies, searchGrapeSortIds, searchHasDiscount,
            searchHasPoints, isAvailableForSale, searchVintage, searchType, price, searchCountryIds,
            hasVideo, hasExpertReview, initialFiltersMap, manufacturerId, searchRecommendedYear = isRecommendedYear,
            searchPotential = potential, searchSweetness = sweetness
        )
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }

    /**
     * Uses the same filters as getProductsCount, minus initialFiltersMap and manufacturerId,
     * against the favorites count endpoint. Every filter defaults to null, so callers pass only
     * the active ones.
     */
    fun getFavoriteProductsCount(
        alcoholLevel: String? = null, awardYear: String? = null, searchGastronomies: String? = null,
        searchGrapeSortIds: String? = null, searchHasDiscount: Int? = null, searchHasPoints: Int? = null,
        isAvailableForSale: Int? = null, searchVintage: String? = null, searchType: String? = null,
        price: String? = null, searchCountryIds: String? = null, hasVideo: Int? = null,
        hasExpertReview: Int? = null, isRecommendedYear: String? = null, potential: String? = null,
        sweetness: String? = null
    ): Single<GetProductsResponseModel> {
        return productService.getFavoriteProductsCount(
            alcoholLevel, awardYear, searchGastronomies, searchGrapeSortIds, searchHasDiscount,
            searchHasPoints, isAvailableForSale, searchVintage, searchType, price, searchCountryIds,
            hasVideo, hasExpertReview, isRecommendedYear, potential, sweetness
        )
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }

    fun getCellarProductsCount(
        alcoholLevel: String? = null, awardYear: String? = null, searchGastronomies: String? = null,
        searchGrapeSortIds: String? = null, searchHasDiscount: Int? = null, searchHasPoints: Int? = null,
        isAvailableForSale: Int? = null, searchVintage: String? = null, searchType: String? = null,
        price: String? = null, searchCountryIds: String? = null, hasVideo: Int? = null,
        hasExpertReview: Int? = null, isRecommendedYear: String? = null, potential: String? = null,
        sweetness: String? = null
    ): Single<GetProductsResponseModel> {
        // Has the same positional argument list as getFavoriteProductsCount but calls the cellar
        // count endpoint; there is no local write.
        return productService.getCellarProductsCount(
            alcoholLevel, awardYear, searchGastronomies, searchGrapeSortIds, searchHasDiscount,
            searchHasPoints, isAvailableForSale, searchVintage, searchType, price, searchCountryIds,
            hasVideo, hasExpertReview, isRecommendedYear, potential, sweetness
        )
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }

    /**
     * Products
     **/
    fun getLocalProductFlowable(id: String): Flowable<Product> {
        // Forces the entity non-null with !!. getLocalProduct is the variant that returns null for
        // a missing row.
        return database.productDao()
            .getItemFlowable(id)
            .flatMap { entity ->
                Flowable.just(Product.toProduct(entity!!))
            }
    }

    /**
     * Runs a synchronous lookup on the calling thread and returns null when getItem returns null,
     * instead of throwing.
     */
    fun getLocalProduct(id: String): Product? {
        return database.productDao()
            .getItem(id)
            ?.let { Product.toProduct(it) }
    }

    /**
     * Fetches the full field set and stores it with upsertBaseItem. Errors are logged here and
     * still reach the subscriber, because doOnError does not consume them.
     */
    fun loadRemoteProduct(id: String): Single<Product> {
        return productService.getSingleProduct(id, FieldsHelper.getAllProductFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.productDao().upsertBaseItem(it) }
            .doOnError { Timber.e(it) }
    }

    fun verifyProductHash(hash: String): Single<VerifiedProductResponse> {
        // Wraps the hash in ProductHashBody and only forwards the service result; nothing is
        // stored.
        val body = ProductHashBody(hash)
        return productService.verifyProductHash(body)
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Favorites
     **/
    fun addToFavorites(id: String): Single<Product> {
        // Sets the favorite flag when the caller subscribes, before the request completes, and
        // resets it to false if the request fails. On success the flag stays set, and the returned
        // product is not stored here.
        return productService
            .addProductToFavorites(id, FieldsHelper.getFavoriteProductFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { database.productDao().setFavorite(id, true) }
            .doOnError { database.productDao().setFavorite(id, false) }
    }

    fun removeFromFavorites(id: String): Single<Product> {
        // Mirrors addToFavorites: it clears the flag on subscribe and restores it to true on
        // error, so a failed removal leaves the product marked favorite again.
        return productService
            .removeProductFromFavorites(id, FieldsHelper.getFavoriteProductFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { database.productDao().setFavorite(id, false) }
            .doOnError { database.productDao().setFavorite(id, true) }
    }

    /**
     * Cart products
     **/
    fun getLocalCartProducts(ids: ArrayList<String>): Flowable<List<Product>> {
        // indexMap records each id's position so products come back in the caller's order rather
        // than the database's. For ids [b, a, c] it holds {b=0, a=1, c=2}, so rows returned as a,
        // c, b are sorted to b, a, c. A repeated id keeps its last position, because associate
        // overwrites earlier keys.
        return database.productDao()
            .getCartProducts(ids)
            .flatMap { entitiesResponse ->
                val indexMap = ids.withIndex().associate { it.value to it.index }
                val products = arrayListOf<Product>()
                products.addAll(
                    entitiesResponse
                        .map { Product.toProduct(it) }
                        .sortedBy { indexMap[it.id] }
                )
                // Wraps each re-sorted list in a one-item Flowable, so flatMap yields exactly one
                // list per database emission.
                Flowable.just(products)
            }
    }

    fun loadRemoteCartProducts(ids: String): Single<GetProductsResponseModel> {
        // Fetches the cart field set for the given ids string and stores the items with
        // upsertCartProducts before the response reaches the caller.
        return productService
            .getSelectedProducts(ids, FieldsHelper.getCartProductsFields("items").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.productDao().upsertCartProducts(it.items) }
    }

    fun loadRemoteSelectedProducts(ids: String): Single<GetProductsResponseModel> {
        // Uses the same endpoint as loadRemoteCartProducts but asks for all product fields and
        // stores the items through upsertBase.
        return productService
            .getSelectedProducts(ids, FieldsHelper.getAllProductFields("items").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.productDao().upsertBase(it.items) }
    }

    /**
     * Manufacturer products
     **/
    fun getLocalManufacturerProducts(manufacturerId: String): List<Product> {
        // Runs a synchronous query on the calling thread, converts each entity with
        // Product.toProduct and copies the result into a new list.
        return database.productDao().getManufacturerProducts(manufacturerId)
            .map { entity -> Product.toProduct(entity) }
            .toList()
    }

    fun saveQrScannedProduct(productId: String) {
        // Builds the scan entity and inserts it on a newly started Thread. The method returns
        // before the row exists, and an insert failure surfaces only on that thread.
        ScannedQrEntity().apply {
            id = productId
            scannedDate = ZonedDateTime.now().toEpochSecond() // current time in epoch seconds
        }.also { entity ->
            Thread { database.scannedQrDAO().insertItem(entity) }
                .start()
        }
    }

    fun loadRemoteManufacturerProducts(manufacturerId: String, productId: String): Single<GetProductsResponseModel> {
        // Requests the first 20 products of the manufacturer, excluding productId, using the
        // "-qvinoRating" sort key.
        return productService
            .getManufacturerProducts(
                skip = 0,
                limit = 20,
                sort = "-qvinoRating",
                manufacturerId = manufacturerId,
                excludingProductId = productId,
                fields = FieldsHelper.getProductListFields("items").toString()
            )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // database
                it.items.forEachIndexed { index, product -> product.orderManufactured = index }
                // Each item's orderManufactured is first set to its position in the response
                // (first item 0, second 1 and so on), so the stored rows can be read back in the
                // server's order.
                database.productDao().upsertManufacturerProducts(it.items)
            }
    }

    /**
     * Qvino products
     **/
    fun getLocalQvinoProducts(): Flowable<List<Product>> {
        // Emits again on every change to the DAO's Qvino query, converted through mapToProducts.
        return database.productDao()
            .getQvinoProducts()
            .mapToProducts()
    }

    /**
     * Shared by the Qvino, recommended and special-offer readers; it delegates to
     * mapEntitiesToModels with Product.toProduct per entity.
     */
    private fun Flowable<List<ProductEntity>>.mapToProducts(): Flowable<List<Product>> {
        return mapEntitiesToModels { entity -> Product.toProduct(entity) }
    }

    fun loadRemoteQvinoProducts(searchMap: Map<String, String>): Single<GetProductsResponseModel> {
        return productService
            .loadQvinoProducts(searchMap, FieldsHelper.getProductListFields("items").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // database
                val itemsList = it.items
                // Assigns positions before the write so the stored order matches the response.
                // Clearing happens inside upsertQvinoProductsWithClear, whereas the recommended
                // list clears with a separate call.
                itemsList.forEachIndexed { index, product -> product.orderQvinoProduct = index }
                database.productDao().upsertQvinoProductsWithClear(itemsList)
            }
    }

    /**
     * Recommended
     **/
    fun getLocalRecommendedProducts(): Flowable<List<Product>> {
        return database.productDao()
            .getRecommendedProducts()
            .mapToProducts()
    }

    fun loadRemoteRecommendedProducts(wineGroup: String): Single<GetProductsResponseModel> {
        // Requests the first 20 products of the wineGroup, using the "-qvinoRating" sort key.
        return productService
            .loadRecommendedProducts(
                sort = "-qvinoRating",
                skip = 0,
                limit = 20,
                wineGroup = wineGroup,
                fields = FieldsHelper.getProductListFields("items").toString()
            )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // database
                database.productDao().clearAllRecommended()
                // clearAllRecommended runs before the upsert. Swapping the two DAO calls would
                // apply the clear to the rows just written.
                it.items.forEachIndexed { index, product -> product.orderRecommended = index }
                database.productDao().upsertRecommendedProducts(it.items)
            }
    }

    fun getLocalSpecialOfferProducts(): Flowable<List<Product>> {
        // Reads the stored special-offer home list, which loadRemoteSpecialOfferHome refreshes.
        return database.productDao()
            .getAllSpecialOfferHomeRx()
            .mapToProducts()
    }

    fun loadRemoteSpecialOfferHome(initialConstFilters: Map<String, String>): Single<GetProductsResponseModel> {
        // Requests 20 special offers with the "price" sort key, passing initialConstFilters as
        // initialFiltersMap.
        return productService
            .loadSpecialOfferProducts(
                sort = "price",
                skip = 0,
                limit = 20,
                initialFiltersMap = initialConstFilters,
                fields = FieldsHelper.getProductListFields("items").toString()
            )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                val itemsList = it.items
                itemsList.forEachIndexed { index, product -> product.orderSpecialOfferHome = index }
                // Here the positions are assigned first and the clear follows, but the clear still
                // precedes the upsert, as in the recommended flow.
                database.productDao().clearSpecialOfferHomeRx()
                database.productDao().upsertSpecialOfferHomeRx(itemsList)
            }
    }

    /**
     * Manufacturer search
     */
    @ExperimentalPagingApi
    fun loadManufacturerFilteredProducts(
        manufacturerId: String, searchMap: Map<String, String>
    ): LiveData<PagingData<Product>> {
        return Pager(
            PagingConfig(pageSize = 5),
        ) {
            // A network source with no mediator. Each new source receives both services, the
            // database, the search map and the manufacturer id.
            ManufacturerFilteredProductsSource(productService, manufacturersService, database, searchMap, manufacturerId)
        }.liveData
    }

    @ExperimentalPagingApi
    fun searchProducts(searchQuery: String): LiveData<PagingData<Product>> {
        return Pager(PagingConfig(pageSize = 5)) {
            // Creates a fresh SearchProductPagingDataSource per Paging generation, capturing the
            // query string. A different query needs another call and a new LiveData.
            SearchProductPagingDataSource(productService, searchQuery, database)
        }.liveData
    }

    fun getRecentProducts(): LiveData<PagingData<ProductEntity>> {
        return Pager(PagingConfig(pageSize = 5)) {
            // The ids are read from sharedPrefs inside the factory, so each new PagingSource picks
            // up the recent list current at that moment. An existing source keeps the ids it
            // started with. This pager emits raw ProductEntity items.
            database.productDao().getByIds(sharedPrefs.getRecentProducts())
        }.liveData
    }

    /**
     * Holds one mediator instance set by field injection after construction. loadCellarProducts
     * reuses it and rewrites its searchMap, so it carries state between calls.
     */
    @ExperimentalPagingApi
    @Inject
    lateinit var cellarProductsMediator: CellarProductsMediator
}
