/*
 * Keeps a local Room copy of the user's orders, filled page by page for the Paging library. Each
 * refresh or append asks the orders service for 20 orders sorted by "-createDate", starting at the
 * offset held in a stored page key. The orders and an updated key are then written in one
 * transaction. The key records how many orders are loaded and the server's total, which decides
 * when paging stops.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.OrdersService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity

import javax.inject.Inject

@ExperimentalPagingApi
class UserOrdersMediator @Inject constructor(
    private val ordersService: OrdersService,
    database: QvinoDatabase,
    sharedPrefs: SharedPrefs
    ) : BaseMediator<OrderEntity>(sharedPrefs, database) {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OrderEntity>
    ): MediatorResult {
        // Any exception from reading the key, calling the service or writing the database reaches
        // Paging as an error result instead of propagating.
        return try {
            prepareData(loadType)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun prepareData(loadType: LoadType): MediatorResult {
        val type = PageKey.Type.USER_ORDERS.value

        val loadKey = when (loadType) {
            LoadType.REFRESH -> null

            // Pages are only added at the end, so prepend always reports its end as reached.
            LoadType.PREPEND -> return MediatorResult.Success(true)

            LoadType.APPEND -> {
                database.withTransaction {
                    database.pageKeyDao().get(type)
                }
            }
        }

        // Once the stored count reaches the server's total, no request is made: 60 loaded of 60
        // ends paging.
        if (loadKey != null && loadKey.loaded >= loadKey.totalCount!!) {
            return MediatorResult.Success(true)
        }

        // Refresh has no key, so it starts at offset 0.
        val loaded = loadKey?.loaded ?: 0

        val fields = FieldsHelper.getUserOrderFields("items").toString()
        val response = ordersService.getUserOrders(loaded, 20, "-createDate", fields)

        if (response.isSuccessful.not()) {
            handleNetworkError(response)
            return MediatorResult.Error(Exception("HTTP ${response.code()}"))
        }

        val items = response.body()?.items

        database.withTransaction {
            // Clearing in the same transaction as the insert keeps observers from seeing an empty
            // list in between.
            if (loadType == LoadType.REFRESH) {
                database.ordersDAO().clearUserOrders()
                database.pageKeyDao().removeKey(type)
            }

            // With 40 already loaded and 20 new items, the stored offset becomes 60.
            database.pageKeyDao().insert(PageKey(type, loaded + (items?.size ?: 0), response.body()?.totalCount))

            // Keep the server's ordering across pages by offsetting each index with the count already loaded
            items?.let {
                it.forEachIndexed { index, order ->
                    order.listOrder = index + loaded
                }
                database.ordersDAO().upsertUserOrders(it) }
        }

        // An empty or missing page marks the end.
        return MediatorResult.Success(items.isNullOrEmpty())
    }
}
