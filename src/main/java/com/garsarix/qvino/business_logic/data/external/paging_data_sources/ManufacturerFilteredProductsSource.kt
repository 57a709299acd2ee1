/*
 * Pages the products of one manufacturer, filtered by a search map, 20 per request, and stores
 * each page locally. On the first page it also fetches the manufacturer's details and saves them.
 * When the manufacturer has an article, it puts a banner product in front of the results.
 * bannerOffset carries whether that banner exists from page 0 to later pages, so the ordering
 * depends on page 0 being loaded first by the same instance.
 */
package com.garsarix.qvino.business_logic.data.external.paging_data_sources

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product

class ManufacturerFilteredProductsSource(
    private val productService: ProductService,
    private val manufacturersService: ManufacturersService,
    private val database: QvinoDatabase,
    private val searchMap: Map<String, String>,
    private val manufacturerId: String
) : PagingSource<Int, Product>() {

    /**
     * Set to 1 when page 0 got a banner and 0 otherwise; it shifts the order of every later page
     * by one slot.
     */
    private var bannerOffset = 0

    /**
     * Always 0, so a refresh starts again at page 0, which clears the stored rows and decides the
     * banner again.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>) = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        return try {
            val nextPageNumber = params.key ?: 0

            if (nextPageNumber == 0) {
                database.productDao().clearManufacturerFiltered()
            }

            val response = productService.getFilteredManufacturerProducts(
                skip = 20 * nextPageNumber,
                limit = 20,
                manufacturerId,
                searchMap,
                FieldsHelper.getManufacturerFilteredProductFields("items").toString()
            )


            val result = response.body()?.items

            // The banner is detected by comparing the list size before and after the header load.
            // A null result leaves both sizes null, so the offset stays 0.
            if (nextPageNumber == 0) {
                val sizeBefore = result?.size
                loadArticleHeaderData(result)
                bannerOffset = if (result?.size != sizeBefore) 1 else 0
            }

            result?.apply {
                // With a banner, page 0 holds orders 0 to 20, with the banner at 0, and page 1
                // starts at 20+0+1 = 21. Page 0 needs no shift because the banner already takes
                // index 0.
                forEachIndexed { index, product ->
                    product.orderFilteredManufactured = 20 * nextPageNumber + index +
                        if (nextPageNumber == 0) 0 else bannerOffset
                }
                database.productDao().upsertManufacturerFiltered(this)
            }

            // A null result makes !! throw into the catch; an empty page gives no next key and
            // ends paging.
            LoadResult.Page(
                data = result!!,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (result.isNotEmpty()) nextPageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Changes the given list in place. Any exception from the manufacturer request reaches load's
     * catch and fails the whole first page.
     */
    private suspend fun loadArticleHeaderData(products : ArrayList<Product>?) {
        val responseDetailed = manufacturersService.getSingleManufacturer(
            manufacturerId,
            FieldsHelper.getDetailedManufacturerFields("").toString()
        )
        val manufacturer = responseDetailed.body()?.apply {
            database.manufacturersDAO().upsertSingleManufacturer(this)
        }

        // Without an article no banner is added, so the list size is unchanged and bannerOffset
        // becomes 0.
        if (manufacturer?.article != null) {
            products?.add(0, makeBanner(manufacturer))
        }
    }

    private fun makeBanner(manufacturer: Manufacturer): Product {
        return Product("MANUFACTURER_BANNER", manufacturer)
    }

}
