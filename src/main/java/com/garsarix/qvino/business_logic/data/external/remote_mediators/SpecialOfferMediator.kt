/*
 * Pages special-offer products from ProductService into the Room database for Paging, 20 at a
 * time, with fixed filter values sent on every request. Progress is kept in a PageKey row under
 * the SPECIAL_OFFER name. APPEND reads that row to work out how many items to skip, and every
 * successful fetch writes back the new loaded count and the server's totalCount. REFRESH starts
 * from zero and clears the stored offers and the key in the same transaction that stores the first
 * page. PREPEND never fetches.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity

@ExperimentalPagingApi
class SpecialOfferMediator(
    private val service: ProductService,
    val database: QvinoDatabase,
    private val sort: String?,
    private val alcoholLevel: String?,
    private val awardYear: String?,
    private val searchGastronomies: String?,
    private val searchGrapeSortIds: String?,
    private val searchHasDiscount: Int?,
    private val searchHasPoints: Int?,
    private val isAvailableForSale: Int?,
    private val searchVintage: String?,
    private val searchType: String?,
    private val currency: String?,
    private val value: String?,
    private val searchRegionIds: String?,
    private val hasVideo: Int?,
    private val hasExpertReview: Int?,
    private val recommendedYear: String?,
    private val potential: String?,
    private val sweetness: String?,
    private val initialFiltersMap: Map<String, String>?
) : RemoteMediator<Int, ProductEntity>() {

    override suspend fun load(
            loadType: LoadType,
            state: PagingState<Int, ProductEntity>
    ): MediatorResult {
        // Any exception from the network call or the database work is turned into
        // MediatorResult.Error, so Paging reports it instead of the coroutine failing.
        return try {
            prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        val pageKeyName = PageKey.Type.SPECIAL_OFFER.value
        // REFRESH has no key, so it fetches from offset 0.
        val loadKey = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> database.withTransaction {
                database.pageKeyDao().get(pageKeyName)
            }
        }

        if (loadKey != null) {
            // Pagination stops once everything the server reported has been stored; for example,
            // loaded 40 with totalCount 40 ends it without a request.
            if (loadKey.loaded >= loadKey.totalCount!!) return MediatorResult.Success(endOfPaginationReached = true)
        }

        // The offset equals the number of items already stored; after two full pages it is 40.
        val skip = loadKey?.loaded ?: 0
        val fields = FieldsHelper.getProductListFields("items").toString()

        // Sort falls back to price.value, and searchRegionIds is sent as the searchCountryIds
        // parameter.
        val productsResponse = service.getProducts(
                skip = skip,
                limit = 20,
                sort = sort ?: "price.value",
                q = null,
                alcoholLevel = alcoholLevel,
                awardYear = awardYear,
                searchGastronomies = searchGastronomies,
                searchGrapeSortIds = searchGrapeSortIds,
                searchHasDiscount = searchHasDiscount,
                searchHasPoints = searchHasPoints,
                isAvailableForSale = isAvailableForSale,
                searchVintage = searchVintage,
                searchType = searchType,
                fields = fields,
                initialFiltersMap = initialFiltersMap ?: emptyMap(),
                searchHasVideo = hasVideo,
                searchHasExpertReview = hasExpertReview,
                searchRecommendedYear = recommendedYear,
                searchPotential = potential,
                searchSweetness = sweetness,
                value = value,
                searchCountryIds = searchRegionIds
        )

        // A non-2xx response leaves the cache and key untouched and carries the HTTP status code
        // in the error.
        if (!productsResponse.isSuccessful) return MediatorResult.Error(Exception("HTTP ${productsResponse.code()}"))

        val products = productsResponse.body()?.items

        database.withTransaction {
            // on refresh, drop stored special offers and their page key
            if (loadType == LoadType.REFRESH) {
                database.productDao().clearSpecialOffer()
                database.pageKeyDao().removeKey(pageKeyName)
            }

            // The key holds the running total, so 20 new items at skip 40 record 60; a missing
            // body records the unchanged skip.
            database.pageKeyDao().insert(PageKey(pageKeyName, (products?.size ?: 0) + skip,
                                                 productsResponse.body()?.totalCount))

            if (products != null) {
                val entityList = products.mapIndexed { index, product ->
                    product.orderSpecialOffer = index + skip
                    product
                }

                database.productDao().upsertSpecialOffer(entityList)
            }
        }

        // An empty or missing item list ends pagination even if totalCount has not been reached.
        return MediatorResult.Success(
                endOfPaginationReached = (products == null || products.isEmpty())
        )
    }
}
