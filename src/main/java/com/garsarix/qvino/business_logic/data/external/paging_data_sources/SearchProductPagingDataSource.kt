/*
 * Pages product search results twenty at a time, with the same flow as the manufacturer source. A
 * load for page 0 wipes the stored search rows, then a page sorted by price.value is fetched, each
 * item gets its absolute search order, and the items are upserted before the page is returned.
 * Clearing and upserting run on the caller's coroutine context, with no dispatcher switch.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Product

class SearchProductPagingDataSource(
    private val service: ProductService,
    private val searchQuery: String,
    private val database:QvinoDatabase
) : PagingSource<Int, Product>() {

    override fun getRefreshKey(state: PagingState<Int, Product>): Int? =
        0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        val page = params.key ?: 0
        // The clear sits outside the try, so an exception from it propagates.
        if (page == 0) database.productDao().clearSearch()
        return try {
            val itemFields = FieldsHelper.getProductListFields("items").toString()
            // offset, limit, sort, search, eleven filters explicitly unset, fields
            val response = service
                .getProducts(
                    20 * page,
                    20,
                    "price.value",
                    searchQuery,
                    null, null, null, null, null, null, null, null, null, null, null,
                    itemFields
                )
            val products = response.body()?.items?.mapIndexed { index, product ->
                product.orderSearched = index + page * 20
                product
            }
            if (products != null) {
                database.productDao().upsertSearched(products)
            }

            LoadResult.Page(
                data = products!!,
                prevKey = if (page == 0) null else page -1 ,
                nextKey = if (products.isEmpty()) null else page +1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
