/*
 * Fills the local database with pages of filtered products from the remote product service, for a
 * paged list. Each load works out an offset from the stored filtered page key and fetches 20
 * products at that offset. In one transaction it then writes the new page key and the products,
 * each with a running order. The clear flag makes the first load of each instance wipe the old
 * order and key, whether the fetch succeeds or fails.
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
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey.Type
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity

@ExperimentalPagingApi
class ProductRemoteFilteredMediator(
    private val service: ProductService,
    private val database: QvinoDatabase,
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
    private val searchRegionIds: String?
) : RemoteMediator<Int, ProductEntity>() {

    // Stale filtered results are dropped once, on the first load of this mediator.
    private var clear = true

    /**
     * Returns success with an end flag, or wraps any thrown exception or non-successful HTTP
     * response in an error result.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductEntity>
    ): MediatorResult {
        return try {
            val loadKey: Int = when (loadType) {
                LoadType.REFRESH -> {
                    // A refresh always restarts from offset zero.
                    0
                }
                LoadType.PREPEND -> {
                    // Products are only added at the end, so loading before the first item is
                    // reported as finished at once.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val pageKey = database.withTransaction {
                        database.pageKeyDao().get(Type.FILTERED.value)
                    }

                    if (pageKey != null){
                        // The key stores how many items are already saved. For example, loaded 40
                        // with totalCount 40 ends paging without a request.
                        if (pageKey.loaded >= pageKey.totalCount!!)
                            return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    // Without a stored key, the append starts from offset zero.
                    pageKey?.loaded ?: 0
                }
            }

            // Runs before the request, so the first load of this instance does not start from a
            // key left over from an earlier filter.
            if (clear){
                clear = false
                database.withTransaction {
                    database.productDao().clearOrder()
                    database.pageKeyDao().removeKey(Type.FILTERED.value)
                }
            }

            // The offset is passed with a fixed page size of 20, and sorting falls back to
            // price.value when sort is null.
            val items = service.getProducts(
                loadKey,
                20,
                sort ?: "price.value",
                null,
                alcoholLevel,
                awardYear,
                searchGastronomies,
                searchGrapeSortIds,
                searchHasDiscount,
                searchHasPoints,
                isAvailableForSale,
                searchVintage,
                searchType,
                value,
                searchRegionIds,
                FieldsHelper.getProductListFields("items").toString()
            )
            if (!items.isSuccessful) {
                return MediatorResult.Error(Exception("HTTP ${items.code()}"))
            }

            val itemsForInsert = items.body()?.items
            // A missing body or an empty item list is treated as the end of the data.
            val endOfPaginationReached = itemsForInsert.isNullOrEmpty()

            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.productDao().clearOrder()
                    database.pageKeyDao().removeKey(Type.FILTERED.value)
                }

                // Example: loadKey 20 with 20 items stores loaded 40, which the next append uses
                // as its offset.
                database.pageKeyDao().insert(
                    PageKey(
                        type = Type.FILTERED.value,
                        loaded = loadKey + (itemsForInsert?.size ?: 0),
                        totalCount = items.body()?.totalCount
                    )
                )
                // Sets each order to its page offset plus its index, so the fourth item of the
                // page at 20 gets 23 and the order stays continuous across pages.
                itemsForInsert?.mapIndexed { index, product ->
                    product.order = index + loadKey
                    product
                }?.let {
                    database.productDao().upsertFiltered(it)
                }
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (ex: Exception) {
            // The stale order and key are also dropped when the first load fails.
            if (clear) {
                clear = false
                database.withTransaction {
                    database.productDao().clearOrder()
                    database.pageKeyDao().removeKey(Type.FILTERED.value)
                }
            }
            return MediatorResult.Error(ex)
        }
    }
}
