/*
 * Keeps a local Room cache of favorite products in step with the remote service for Paging. load
 * hands off to prepareData, which reads a stored page key to learn how many items are already
 * loaded. It then fetches the next 20 items and, in one transaction, saves the new count and
 * writes the products with their order positions. A refresh clears the favorite order and the key
 * first, so appends restart from zero.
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
class FavoriteProductsMediator(private val service: ProductService,
                               val database: QvinoDatabase,
                               private val searchMap: Map<String, String>) :
  RemoteMediator<Int, ProductEntity>() {

  override suspend fun load(loadType: LoadType,
                            state: PagingState<Int, ProductEntity>): MediatorResult {
    // Any exception thrown while fetching or writing, including a null totalCount on a stored key,
    // becomes an Error result instead of propagating.
    return try {
      prepareData(loadType)
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }

  private suspend fun prepareData(loadType: LoadType): MediatorResult {
    val pageKeyName = PageKey.Type.FAVORITE.value
    val pageKey = when (loadType) {
      LoadType.REFRESH -> null
      // Prepend never fetches and reports the end of the list, so after the first page only
      // appends reach the network.
      LoadType.PREPEND -> return MediatorResult.Success(true)
      LoadType.APPEND -> database.withTransaction {
        database.pageKeyDao().get(pageKeyName)
      }
    }
    // With loaded 40 and totalCount 40, the end is reached and no request is made.
    if (pageKey != null && pageKey.loaded >= pageKey.totalCount!!) {
      return MediatorResult.Success(true)
    }
    val skip = pageKey?.loaded ?: 0
    val fields = FieldsHelper.getProductListFields("items").toString()
    val response = service.getFavoriteProducts(skip, 20, searchMap, fields)
    if (!response.isSuccessful) {
      return MediatorResult.Error(IllegalStateException("HTTP ${response.code()}"))
    }
    val products = response.body()?.items

    database.withTransaction {
      if (loadType == LoadType.REFRESH) {
        database.productDao().clearFavoriteOrder()
        database.pageKeyDao().removeKey(pageKeyName)
      }

      // The key's loaded count becomes skip plus page size, e.g. 20 + 20 = 40, so the next append
      // skips 40.
      database.pageKeyDao().insert(PageKey(pageKeyName,
                                           skip + (products?.size ?: 0),
                                           response.body()?.totalCount))

      // Each product gets its absolute list position, e.g. skip 20 gives orders 20 to 39.
      products?.mapIndexed{ index, product -> product.apply { orderFavorite = skip + index } }
        ?.let { database.productDao().upsertFavorite(it) }
    }
    // An empty or missing page ends pagination.
    return MediatorResult.Success(products.isNullOrEmpty())
  }
}
