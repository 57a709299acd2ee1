/*
 * Loads product search results page by page from the remote service into the Room database for
 * Paging. Each load finds its item offset from the stored SEARCH page key and asks the service for
 * 20 items. In one transaction it then records the new offset and total count and upserts the
 * items with their search order. The shared `clear` flag wipes earlier search rows and the key
 * only once per mediator.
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

@OptIn(ExperimentalPagingApi::class)
class ProductRemoteSearchMediator(
    private val service: ProductService,
    internal val database: QvinoDatabase,
    private val searchQuery: String
): RemoteMediator<Int, ProductEntity>() {
    // Stale search results are wiped once, on the first load of this mediator
    private var clear = true
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductEntity>
    ): MediatorResult {
        return try {
            // An empty query ends pagination at once, with no database or network access.
            if (searchQuery == "")
                return MediatorResult.Success(true)

            // Keys are item offsets, not page numbers: a refresh starts at 0, and an append
            // resumes at the number already loaded.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 0
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val key = database.withTransaction { database.pageKeyDao().get(PageKey.Type.SEARCH.value) }
                    // Paging ends once loaded reaches totalCount; for example, 40 loaded of 40
                    // stops here. A stored key with a null totalCount throws and is returned as an
                    // error.
                    if (key != null && key.loaded >= key.totalCount!!) return MediatorResult.Success(true)
                    key?.loaded ?: 0
                }
            }

            if (clear) {
                clear = false
                database.withTransaction {
                    database.productDao().clearSearch()
                    database.pageKeyDao().removeKey(PageKey.Type.SEARCH.value)
                }
            }

            val response = service.getProducts(
                loadKey,
                20,
                "price.value",
                searchQuery,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                FieldsHelper.getProductListFields("items").toString()
            )
            if (!response.isSuccessful) {
                return MediatorResult.Error(Exception("HTTP ${response.code()}"))
            }
            val items = response.body()?.items

            database.withTransaction {
                // A refresh swaps out old rows and the key in the same transaction as the insert,
                // so readers never see old and new results mixed.
                if (loadType == LoadType.REFRESH) {
                    database.productDao().clearSearch()
                    database.pageKeyDao().removeKey(PageKey.Type.SEARCH.value)
                }

                database.pageKeyDao().insert(
                    PageKey(
                        PageKey.Type.SEARCH.value,
                        loaded = loadKey + (items?.size ?: 0),
                        totalCount = response.body()?.totalCount
                    )
                )

                // Items are numbered by absolute position across pages, so the first item of the
                // second page gets 20.
                items?.mapIndexed { idx, it ->
                    it.orderSearched = loadKey + idx
                    it
                }?.let { database.productDao().upsertSearched(it) }
            }

            // An empty or missing item list also ends pagination.
            MediatorResult.Success(endOfPaginationReached = items.isNullOrEmpty())
        } catch (e: Exception) {
            // A first load that throws still clears the stale results.
            if (clear) {
                clear = false
                database.withTransaction {
                    database.productDao().clearSearch()
                    database.pageKeyDao().removeKey(PageKey.Type.SEARCH.value)
                }
            }

            MediatorResult.Error(e)
        }
    }
}
