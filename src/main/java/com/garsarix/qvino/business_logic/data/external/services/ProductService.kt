/*
 * Describes the product catalogue API for Retrofit: listing, counting and fetching wines,
 * favorites and the user's cellar, manufacturer listings, scan counting and photo recognition.
 * Methods that return Single go through an RxJava call adapter. Suspend methods return a raw
 * Response, so HTTP error statuses reach the caller as a Response that is not successful rather
 * than as an exception. Filters travel either as named search[...] query parameters, which
 * Retrofit leaves out when the argument is null, or as a QueryMap whose entries are appended in
 * the map's iteration order.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.ProductHashBody
import com.garsarix.qvino.business_logic.data.external.requests.UnrecognizedPhotoBody
import com.garsarix.qvino.business_logic.data.external.requests.WinePhotoBody
import com.garsarix.qvino.business_logic.data.external.responses.GetProductsResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.RecognizedProductsResponse
import com.garsarix.qvino.business_logic.data.external.responses.SuccessResponse
import com.garsarix.qvino.business_logic.data.external.responses.UnrecognizedProductsResponse
import com.garsarix.qvino.business_logic.data.external.responses.VerifiedProductResponse
import com.garsarix.qvino.business_logic.data.models.Product
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductService {

    /**
     * Adding and removing a favorite use POST and DELETE on the same path (see
     * removeProductFromFavorites), and both parse the reply as a Product.
     */
    @POST("/api/v1/products/{productId}/favorite")
    fun addProductToFavorites(
        @Path("productId") productId: String,
        @Query("_fields") fields: String
    ): Single<Product>

    //get bookmark products using coroutines
    @GET("/api/v1/user/products/favorites")
    suspend fun getFavoriteProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @QueryMap searchMap: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Response<GetProductsResponseModel>


    /**
     * Every filter defaults to null and is then left out, so calling with no arguments sends no
     * filters at all, and Int flags are sent as their decimal text. The reply uses the same
     * GetProductsResponseModel as the list endpoints, and no _fields parameter is sent.
     */
    @GET("/api/v1/user/products/favorites/count")
    fun getFavoriteProductsCount(
        @Query("search[alcoholLevel]") alcoholLevel: String? = null,
        @Query("search[awardYear]") awardYear: String? = null,
        @Query("search[gastronomies]") searchGastronomies: String? = null,
        @Query("search[grapeSortIds]") searchGrapeSortIds: String? = null,
        @Query("search[hasDiscount]") searchHasDiscount: Int? = null,
        @Query("search[hasPoints]") searchHasPoints: Int? = null,
        @Query("search[isAvailableForSale]") isAvailableForSale: Int? = null,
        @Query("search[vintage]") searchVintage: String? = null,
        @Query("search[wineType]") searchType: String? = null,
        @Query("search[price.value]") price: String? = null,
        @Query("search[countryId]") searchCountryIds: String? = null,
        @Query("search[hasVideo]") searchHasVideo: Int? = null,
        @Query("search[hasExpertReview]") searchHasExpertReview: Int? = null,
        @Query("search[recommendedYear]") searchRecommendedYear: String? = null,
        @Query("search[agingPotential]") searchPotential: String? = null,
        @Query("search[expertTaste.sweetness]") searchSweetness: String? = null
    ): Single<GetProductsResponseModel>

    @DELETE("/api/v1/products/{productId}/favorite")
    fun removeProductFromFavorites(
        @Path("productId") productId: String,
        @Query("_fields") fields: String
    ): Single<Product>

    /**
     * Shares /api/v1/products with several methods below. Here wineGroup is non-null, so
     * search[wineGroup] is always present. Paging is by offset: skip 20 with limit 10 asks for the
     * third page of ten.
     */
    @GET("/api/v1/products")
    fun loadRecommendedProducts(
        @Query("sort") sort: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("search[wineGroup]") wineGroup: String,
        @Query("_fields") fields: String
    ): Single<GetProductsResponseModel>

    /**
     * Calls the platform-selection endpoint and has no skip or limit parameters of its own, so
     * only the searchMap entries and _fields reach the server.
     */
    @GET("/api/v1/platform-selection")
    fun loadQvinoProducts(
        @QueryMap searchMap: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Single<GetProductsResponseModel>

    /**
     * initialFiltersMap is declared before the required fields argument, so callers that keep its
     * empty default must name fields. Its entries land between limit and _fields in the URL.
     */
    @GET("/api/v1/products")
    fun loadSpecialOfferProducts(
        @Query("sort") sort: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @QueryMap initialFiltersMap: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Single<GetProductsResponseModel>

    /**
     * This is a suspend listing paged by skip and limit, with filters passed through searchMap. A
     * 4xx or 5xx reply comes back as a Response with isSuccessful false and a null body, and the
     * caller has to check for that.
     */
    @GET("/api/v1/user/products/cellar")
    suspend fun getCellarProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @QueryMap searchMap: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Response<GetProductsResponseModel>

    /**
     * Takes the same nullable filter set as getFavoriteProductsCount but calls the cellar count
     * path. Only non-null arguments reach the URL.
     */
    @GET("/api/v1/user/products/cellar/count")
    fun getCellarProductsCount(
        @Query("search[alcoholLevel]") alcoholLevel: String? = null,
        @Query("search[awardYear]") awardYear: String? = null,
        @Query("search[gastronomies]") searchGastronomies: String? = null,
        @Query("search[grapeSortIds]") searchGrapeSortIds: String? = null,
        @Query("search[hasDiscount]") searchHasDiscount: Int? = null,
        @Query("search[hasPoints]") searchHasPoints: Int? = null,
        @Query("search[isAvailableForSale]") isAvailableForSale: Int? = null,
        @Query("search[vintage]") searchVintage: String? = null,
        @Query("search[wineType]") searchType: String? = null,
        @Query("search[price.value]") price: String? = null,
        @Query("search[countryId]") searchCountryIds: String? = null,
        @Query("search[hasVideo]") searchHasVideo: Int? = null,
        @Query("search[hasExpertReview]") searchHasExpertReview: Int? = null,
        @Query("search[recommendedYear]") searchRecommendedYear: String? = null,
        @Query("search[agingPotential]") searchPotential: String? = null,
        @Query("search[expertTaste.sweetness]") searchSweetness: String? = null
    ): Single<GetProductsResponseModel>

    /**
     * manufacturerId and excludingProductId are both non-null, so search[manufacturerId] and
     * excludeIds are sent on every call, with excludeIds carrying a single string value.
     */
    @GET("/api/v1/products")
    fun getManufacturerProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("search[manufacturerId]") manufacturerId: String,
        @Query("excludeIds") excludingProductId: String,
        @Query("sort") sort: String,
        @Query("_fields") fields: String
    ): Single<GetProductsResponseModel>

    /**
     * productId is URL-encoded before it is placed in the path, so characters such as spaces are
     * escaped and do not change the route.
     */
    @GET("/api/v1/products/{productId}")
    fun getSingleProduct(
        @Path("productId") productId:
        String,
        @Query("_fields") fields: String
    ): Single<Product>

    /**
     * search[manufacturerId] is fixed by the argument, while searchMap adds further criteria. If
     * searchMap also holds a search[manufacturerId] key, Retrofit appends both values and does not
     * replace one with the other.
     */
    @GET("/api/v1/products")
    suspend fun getFilteredManufacturerProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("search[manufacturerId]") manufacturerId: String,
        @QueryMap searchMap: Map<String, String> = emptyMap(),
        @Query("_fields") fields: String
    ): Response<GetProductsResponseModel>

    /**
     * Every filter is left out of the URL when null. Parameters are emitted in declaration order,
     * so initialFiltersMap entries follow _fields and precede search[hasVideo].
     */
    @GET("/api/v1/products")
    suspend fun getProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("q") q: String?,
        @Query("search[alcoholLevel]") alcoholLevel: String?,
        @Query("search[awardYear]") awardYear: String?,
        @Query("search[gastronomies]") searchGastronomies: String?,
        @Query("search[grapeSortIds]") searchGrapeSortIds: String?,
        @Query("search[hasDiscount]") searchHasDiscount: Int?,
        @Query("search[hasPoints]") searchHasPoints: Int?,
        @Query("search[isAvailableForSale]") isAvailableForSale: Int?,
        @Query("search[vintage]") searchVintage: String?,
        @Query("search[wineType]") searchType: String?,
        @Query("search[price.value]") value: String?,
        @Query("search[countryId]") searchCountryIds: String?,
        @Query("_fields") fields: String,
        @QueryMap initialFiltersMap: Map<String, String> = emptyMap(),
        @Query("search[hasVideo]") searchHasVideo: Int? = null,
        @Query("search[hasExpertReview]") searchHasExpertReview: Int? = null,
        @Query("search[recommendedYear]") searchRecommendedYear: String? = null,
        @Query("search[agingPotential]") searchPotential: String? = null,
        @Query("search[expertTaste.sweetness]") searchSweetness: String? = null
    ): Response<GetProductsResponseModel>

    /**
     * The path has no leading slash, unlike the other paths here, so Retrofit resolves it against
     * the full base URL, including any path segment the base URL has. initialFiltersMap entries
     * are placed after search[hasExpertReview] and before search[manufacturerId]. A key present
     * both in the map and as a named parameter is sent twice.
     */
    @GET("api/v1/products/count")
    fun getProductsCount(
        @Query("search[alcoholLevel]") alcoholLevel: String? = null,
        @Query("search[awardYear]") awardYear: String? = null,
        @Query("search[gastronomies]") searchGastronomies: String? = null,
        @Query("search[grapeSortIds]") searchGrapeSortIds: String? = null,
        @Query("search[hasDiscount]") searchHasDiscount: Int? = null,
        @Query("search[hasPoints]") searchHasPoints: Int? = null,
        @Query("search[isAvailableForSale]") isAvailableForSale: Int? = null,
        @Query("search[vintage]") searchVintage: String? = null,
        @Query("search[wineType]") searchType: String? = null,
        @Query("search[price.value]") price: String? = null,
        @Query("search[countryId]") searchCountryIds: String? = null,
        @Query("search[hasVideo]") searchHasVideo: Int? = null,
        @Query("search[hasExpertReview]") searchHasExpertReview: Int? = null,
        @QueryMap initialFiltersMap: Map<String, String> = emptyMap(),
        @Query("search[manufacturerId]") searchManufacturerId: String? = null,
        @Query("search[recommendedYear]") searchRecommendedYear: String? = null,
        @Query("search[agingPotential]") searchPotential: String? = null,
        @Query("search[expertTaste.sweetness]") searchSweetness: String? = null
    ): Single<GetProductsResponseModel>

    /**
     * search has no default, so every call must supply a map, which may be empty. Its raw query
     * pairs are placed between sort and _fields.
     */
    @GET("/api/v1/products")
    suspend fun getTaggedProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @QueryMap search: Map<String, String>,
        @Query("_fields") fields: String
    ): Response<GetProductsResponseModel>

    /**
     * This POST has no body and no _fields, and the reply is only a SuccessResponse.
     */
    @POST("/api/v1/products/{productId}/scan")
    fun incrementScanCount(
        @Path("productId") productId: String
    ): Single<SuccessResponse>

    /**
     * ProductHashBody is sent as the request body, and no _fields query is attached.
     */
    @POST("/api/v1/product-hashes/verify-hash")
    fun verifyProductHash(@Body body: ProductHashBody): Single<VerifiedProductResponse>

    /**
     * Sends the WinePhotoBody as the request body. markPhotoUnrecognized posts to the sibling
     * unrecognized path with its own body type.
     */
    @POST("/api/v1/product-recognition/images")
    fun loadRecognizedProducts(
        @Body body: WinePhotoBody,
        @Query("_fields") fields: String
    ): Single<RecognizedProductsResponse>

    /**
     * All requested ids travel in one ids query value, so the caller must build that single string
     * before calling.
     */
    @GET("/api/v1/products/selected")
    fun getSelectedProducts(
        @Query("ids") productsIds: String,
        @Query("_fields") fields: String
    ): Single<GetProductsResponseModel>

    @POST("/api/v1/product-recognition/unrecognized")
    fun markPhotoUnrecognized(
        @Body body: UnrecognizedPhotoBody,
        @Query("_fields") fields: String
    ): Single<UnrecognizedProductsResponse>
}
