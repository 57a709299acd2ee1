/*
 * Backs a paged list of cellar products with the local Room database, fetching 20 at a time from
 * ProductService for the Paging library's RemoteMediator. A PageKey row under the CELLAR key
 * records how many items have been stored and the server's total, and each append continues from
 * that count. A refresh starts again at offset zero and drops the stored order and key first. Any
 * exception is returned as a MediatorResult.Error rather than thrown.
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
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity

import javax.inject.Inject

@ExperimentalPagingApi
class CellarProductsMediator @Inject constructor(
    private val productService: ProductService,
    database: QvinoDatabase,
    sharedPrefs: SharedPrefs
) : BaseMediator<ProductEntity>(sharedPrefs, database) {

    /**
     * Sent as the query filters on every request, so it must be assigned before the first load, or
     * the lateinit access throws.
     */
    lateinit var searchMap: Map<String, String>

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductEntity>
    ) = try {
        prepareData(loadType)
    } catch (e: Exception) {
        MediatorResult.Error(e)
    }

    private suspend fun prepareData(
        loadType: LoadType
    ): MediatorResult {
        val remoteKey = PageKey.Type.CELLAR.value

        val loadKey: PageKey? = when (loadType) {
            LoadType.REFRESH -> { null }
            // Pages only grow at the end, so there is never anything to load before the first
            // item.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                database.withTransaction { database.pageKeyDao().get(remoteKey) }
            }
        }

        loadKey?.let {
            // A key with no totalCount throws here, and load turns that into an Error result.
            if (it.loaded >= it.totalCount!!)
                return MediatorResult.Success(endOfPaginationReached = true)
        }

        // With 40 items already loaded, the request asks for offset 40, and the stored count
        // becomes 60 after a full page.
        val offset = loadKey?.loaded ?: 0
        val fields = FieldsHelper.getProductListFields("items").toString()

        val response = productService.getCellarProducts(offset, 20, searchMap, fields)
        if (!response.isSuccessful) {
            handleNetworkError(response)
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }

        val data = response.body()?.items

        // The clear, the new key and the products share one transaction, so readers never see a
        // half-updated refresh.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                database.productDao().clearCellarOrder()
                database.pageKeyDao().removeKey(remoteKey)
            }
            database.pageKeyDao().insert(
                PageKey(
                    remoteKey,
                    offset + (data?.size ?: 0),
                    response.body()?.totalCount
                )
            )

            // Orders products by their absolute position, so at offset 40 the first item gets
            // orderCellar 40.
            data?.mapIndexed { index, product -> product.apply { orderCellar = index + offset } }?.let { products ->
                database.productDao().upsertCellar(products)
            }
        }

        // A null or empty page ends paging, as well as the count check on the next append.
        return MediatorResult.Success(endOfPaginationReached = data.isNullOrEmpty())
    }
}
