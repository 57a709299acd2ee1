/*
 * Keeps one shared products table as the store behind many lists (search, filters, cart,
 * favourites, cellar, offers, recommendations and others), each kept in a side table keyed by
 * qvinoId with its own order column and joined back to products when read. Writers use a two-step
 * upsert: insert the full ProductEntity with IGNORE so a missing row is created and an existing
 * one kept, then write a smaller entity carrying the list membership or the changed fields. Most
 * readers return a Flowable or PagingSource, so Room pushes fresh results when a joined table
 * changes. The clear queries either empty a side table outright or delete product rows that a
 * given side table does not reference, so running one while its side table is empty deletes every
 * product row.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.product.CartProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.CellarProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.FavoriteProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ManufacturerProductFiltered
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntityBase
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductExpertReviewedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductFiltered
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductFromSelection
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductManufactured
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductReviewedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductScoresEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductSearched
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductTaggedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.QvinoProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.RecommendedProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.SpecialOfferHomeProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.SpecialOfferProductEntity
import com.garsarix.qvino.business_logic.data.models.Product

import io.reactivex.rxjava3.core.Flowable

@Dao
interface ProductDao {

    /**
     * Emits the whole products table again whenever Room sees it change, including rows that no
     * list refers to.
     */
    @Query("select * from products")
    fun getAll(): Flowable<List<ProductEntity>>

    /**
     * Runs synchronously and returns null when no row has this qvinoId; Room rejects such calls on
     * the main thread unless the database was built to allow them.
     */
    @Query("select * from products where qvinoId = :id")
    fun getItem(id: String): ProductEntity?

    @Query("select * from products where qvinoId = :id")
    fun getItemFlowable(id: String): Flowable<ProductEntity>

    /**
     * Rows follow the products.order column, not the order of the id list, and ids with no stored
     * row are simply absent.
     */
    @Query("select * from products where qvinoId in (:id) order by `order`")
    fun getByIds(id: List<String>): PagingSource<Int, ProductEntity>

    /**
     * Only ids present in both the cart table and products appear, sorted by line total
     * (discounted price times cart count), largest first: a product at 10 with count 3 (30) comes
     * before one at 25 with count 1 (25).
     */
    @Query("select cart_products_table.* from cart_products_table inner join products on cart_products_table.qvinoId = products.qvinoId where cart_products_table.qvinoId in (:ids) order by products.discountedPrice * cart_products_table.cartCount desc")
    fun getCartProducts(ids: List<String>): Flowable<List<ProductEntity>>

    /**
     * Membership comes from favorites_table rows alone; this join does not look at their
     * isFavorite column.
     */
    @Query("select products.* from products inner join favorites_table on products.qvinoId = favorites_table.qvinoId order by favorites_table.`order`")
    fun getAllFavorite(): PagingSource<Int, ProductEntity>

    /**
     * Keeps product rows whose qvinoId has a favorites_table row with isFavorite = 1 and deletes
     * every other product, including rows that other lists still join to.
     */
    @Query("delete from products where qvinoId not in (select qvinoId from favorites_table where isFavorite = 1)")
    fun clearFavorite()

    /**
     * Runs the same statement as clearFavorite, synchronously and with no result.
     */
    @Query("delete from products where qvinoId not in (select qvinoId from favorites_table where isFavorite = 1)")
    fun clearFavoriteRx()

    /**
     * Takes every product off the favourites list before a refresh; the rows stay for the lists
     * shown beside it (the cellar tab).
     */
    @Query("update products set orderFavorite = -1")
    fun clearFavoriteOrder()

    /**
     * Sets orderCellar to -1 on every product row; no rows are deleted.
     */
    @Query("update products set orderCellar = -1")
    fun clearCellarOrder()

    /**
     * Reads synchronously and returns products in manufacturer_products_table order as a plain
     * list.
     */
    @Query("select products.* from products inner join manufacturer_products_table on products.qvinoId = manufacturer_products_table.qvinoId order by manufacturer_products_table.`order`")
    fun getManufacturerProducts(manufacturerId: String): List<ProductEntity>

    /**
     * Search results are the products listed in products_table, in that table's order; Room
     * invalidates the paging source when either table changes.
     */
    @Query("select products.* from products_table inner join products on products_table.qvinoId = products.qvinoId order by products_table.`order`")
    fun getAllSearched(): PagingSource<Int, ProductEntity>

    @Query("select products.* from special_offer_table inner join products on special_offer_table.qvinoId = products.qvinoId order by special_offer_table.`order`")
    fun getAllSpecialOffer(): PagingSource<Int, ProductEntity>

    /**
     * Deletes every product row not referenced from products_table, so with that table empty it
     * removes all products, favourites and cellar rows included.
     */
    @Query("delete from products where qvinoId not in (select qvinoId from products_table)")
    fun clearSearch()

    @Query("select products.* from cellar_products_table inner join products on cellar_products_table.qvinoId = products.qvinoId ORDER BY cellar_products_table.`order`")
    fun getAllCellar(): PagingSource<Int, ProductEntity>

    /**
     * Deletes every product not referenced from cellar_products_table; clearCellarRx below runs
     * the identical statement.
     */
    @Query("delete from products where qvinoId not in (select qvinoId from cellar_products_table)")
    fun clearCellar()


    @Query("delete from products where qvinoId not in (select qvinoId from cellar_products_table)")
    fun clearCellarRx()

    /**
     * With IGNORE, a product whose primary key already exists is left as it is, so this only adds
     * new rows; the upsert helpers below depend on that before they write their fields with an
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(products: List<ProductEntity>)

    /**
     * Same insert as insertAllWithIgnore; it runs synchronously and returns nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnoreRx(products: List<ProductEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItemWithIgnore(entity: ProductEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(products: List<ProductEntity>)

    /**
     * Partial update: only the columns declared in ProductEntityBase are written into the products
     * rows matched by primary key, so every other column keeps its value, and rows that don't
     * exist are not created.
     */
    @Update(entity = ProductEntity::class)
    fun updateBase(entities: List<ProductEntityBase>)

    @Update(entity = ProductEntity::class)
    fun updateBaseItem(entity: ProductEntityBase)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductTaggedEntity::class)
    fun updateTagged(products: List<ProductTaggedEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductTaggedEntity::class)
    fun updateTaggedRx(products: List<ProductTaggedEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductSearched::class)
    fun updateSearched(products: List<ProductSearched>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductFiltered::class)
    fun updateFiltered(products: List<ProductFiltered>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductManufactured::class)
    fun updateManufactured(products: List<ProductManufactured>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ManufacturerProductFiltered::class)
    fun updateManufacturerFiltered(products: List<ManufacturerProductFiltered>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductReviewedEntity::class)
    fun updateReviewed(product: ProductReviewedEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductScoresEntity::class)
    fun updateProductScores(product: ProductScoresEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductExpertReviewedEntity::class)
    fun updateExpertReviewed(product: ProductExpertReviewedEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = ProductFromSelection::class)
    fun updateProductsFromSelection(products: List<ProductFromSelection>)

    /**
     * Empties the selection table, leaving the products rows in place.
     */
    @Query("delete from products_from_selection_table")
    fun clearProductsFromSelection()

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = CartProductEntity::class)
    fun updateCartProducts(products: List<CartProductEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = FavoriteProductEntity::class)
    fun updateFavorite(products: List<FavoriteProductEntity>)

    @Query("delete from manufacturer_filtered_products_table")
    fun clearManufacturerFiltered()

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = CellarProductEntity::class)
    fun updateCellar(products: List<CellarProductEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = RecommendedProductEntity::class)
    fun updateRecommendedProducts(entities: List<RecommendedProductEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = QvinoProductEntity::class)
    fun updateQvinoProducts(entities: List<QvinoProductEntity>)

    /**
     * Empties search_order_table only; products rows are kept.
     */
    @Query("delete from search_order_table")
    fun clearOrder()

    @Query("delete from recommended_products_table")
    fun clearAllRecommended()

    @Query("delete from special_offer_table")
    fun clearSpecialOffer()

    @Query("delete from special_offer_home_table")
    fun clearSpecialOfferHomeRx()

    /**
     * Home offers in their own order; the Flowable re-emits when either joined table changes.
     */
    @Query("select products.* " +
            "from special_offer_home_table " +
            "inner join products on special_offer_home_table.qvinoId = products.qvinoId " +
            "order by special_offer_home_table.`order`")
    fun getAllSpecialOfferHomeRx(): Flowable<List<ProductEntity>>

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = SpecialOfferHomeProductEntity::class)
    fun updateSpecialHomeOfferRx(products: List<SpecialOfferHomeProductEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE, entity = SpecialOfferProductEntity::class)
    fun updateSpecialOffer(products: List<SpecialOfferProductEntity>)

    @Query("select products.* from recommended_products_table inner join products on recommended_products_table.qvinoId = products.qvinoId order by recommended_products_table.`order`")
    fun getRecommendedProducts(): Flowable<List<ProductEntity>>

    @Query("select products.* from qvino_products_table inner join products on qvino_products_table.qvinoId = products.qvinoId order by qvino_products_table.`order`")
    fun getQvinoProducts(): Flowable<List<ProductEntity>>

    @Query("delete from qvino_products_table")
    fun clearAllQvinoProducts()

    @Query("select products.* from filtered_products_table inner join products on filtered_products_table.qvinoId = products.qvinoId order by filtered_products_table.`order`")
    fun getAllFiltered(): PagingSource<Int, ProductEntity>

    /**
     * Only rows of this manufacturer are returned, ordered within that set; Room fills the Product
     * model straight from the products columns by name.
     */
    @Query("select products.* from manufacturer_filtered_products_table join products on manufacturer_filtered_products_table.qvinoId = products.qvinoId where manufacturer_filtered_products_table.manufacturerId = :manufacturerId order by manufacturer_filtered_products_table.`order`")
    fun getManufacturerFilteredProducts(manufacturerId: String): PagingSource<Int, Product>

    /**
     * Deletes every product row not listed in filtered_products_table; with that table empty it
     * removes all products, whatever other list refers to them.
     */
    @Query("delete from products where qvinoId not in (select qvinoId from filtered_products_table)")
    fun clearAll()

    /**
     * Converts each model with ProductEntity.toEntity and inserts only those whose key is new.
     */
    fun insertToDbWithIgnore(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnore(entities)
    }

    /**
     * Order matters: the ignore-insert first makes sure the products row exists, then
     * updateSearched writes the search fields; stored product data is otherwise kept. The two
     * writes are separate statements.
     */
    fun upsertSearched(products: List<Product>) {
        insertToDbWithIgnore(products)
        val searchedEntities = products.map { ProductSearched.toEntity(it) }
        updateSearched(searchedEntities)
    }

    /**
     * Same two steps as upsertSearched, writing the filter fields instead.
     */
    fun upsertFiltered(products: List<Product>) {
        insertToDbWithIgnore(products)
        val searchedEntities = products.map { ProductFiltered.toEntity(it) }
        updateFiltered(searchedEntities)
    }

    fun upsertTagged(products: List<Product>) {
        insertToDbWithIgnore(products)
        val taggedEntities = products.map { ProductTaggedEntity.toEntity(it) }
        updateTagged(taggedEntities)
    }

    /**
     * Same sequence as upsertTagged, through the Rx-named insert and update.
     */
    fun upsertTaggedRx(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnoreRx(entities)
        val taggedEntities = products.map { ProductTaggedEntity.toEntity(it) }
        updateTaggedRx(taggedEntities)
    }

    /**
     * Refreshes a product that may already be stored: a new product gets its full row from the
     * insert, while an existing one gets only its ProductEntityBase columns overwritten and keeps
     * the rest.
     */
    fun upsertBaseItem(product: Product) {
        val entity = ProductEntity.toEntity(product)
        insertItemWithIgnore(entity)

        val baseEntity = ProductEntityBase.toEntity(product)
        updateBaseItem(baseEntity)
    }

    /**
     * List form of upsertBaseItem.
     */
    fun upsertBase(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnoreRx(entities)
        val baseEntities = products.map { ProductEntityBase.toEntity(it) }
        updateBase(baseEntities)
    }

    fun upsertRecommendedProducts(items: List<Product>) {
        val entities = items.map { ProductEntity.toEntity(it) }
        insertAllWithIgnoreRx(entities)
        val searchedEntities = items.map { RecommendedProductEntity.toEntity(it) }
        updateRecommendedProducts(searchedEntities)
    }

    fun upsertCellar(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnore(entities)
        val cellarEntities = products.map { CellarProductEntity.toEntity(it) }
        updateCellar(cellarEntities)
    }

    /**
     * The cart fields come from CartProductEntity, which getCartProducts later sorts on via
     * cartCount.
     */
    fun upsertCartProducts(products: List<Product>) {
        insertWithIgnoreRx(products)
        val cartEntities = products.map { CartProductEntity.toEntity(it) }
        updateCartProducts(cartEntities)
    }

    fun insertWithIgnoreRx(products: List<Product>) {
        insertAllWithIgnoreRx(products.map { ProductEntity.toEntity(it) })
    }

    fun upsertManufacturerProducts(products: List<Product>) {
        insertWithIgnoreRx(products)
        val manufacturerEntities = products.map { ProductManufactured.toEntity(it) }
        updateManufactured(manufacturerEntities)
    }

    /**
     * Writes the review fields for this one product after making sure its row exists.
     */
    fun upsertReviewed(product: Product) {
        insertItemWithIgnore(ProductEntity.toEntity(product))
        updateReviewed(ProductReviewedEntity.toEntity(product))
    }

    fun upsertProductScores(product: Product) {
        insertItemWithIgnore(ProductEntity.toEntity(product))
        updateProductScores(ProductScoresEntity.toEntity(product))
    }

    fun upsertExpertReviewedProduct(product: Product) {
        insertItemWithIgnore(ProductEntity.toEntity(product))
        updateExpertReviewed(ProductExpertReviewedEntity.toEntity(product))
    }

    fun upsertProductsFromSelection(products: List<Product>) {
        insertToDbWithIgnore(products)
        val productEntities = products.map { ProductFromSelection.toEntity(it) }
        updateProductsFromSelection(productEntities)
    }

    fun upsertManufacturerFiltered(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnore(entities)

        val productEntities = products.map { ManufacturerProductFiltered.toEntity(it) }
        updateManufacturerFiltered(productEntities)
    }

    fun upsertFavorite(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnore(entities)

        val productEntities = products.map { FavoriteProductEntity.toEntity(it) }
        updateFavorite(productEntities)
    }

    fun upsertSpecialOffer(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnore(entities)

        val specialOfferProducts = products.map { SpecialOfferProductEntity.toEntity(it) }
        updateSpecialOffer(specialOfferProducts)
    }

    fun upsertSpecialOfferHomeRx(products: List<Product>) {
        val entities = products.map { ProductEntity.toEntity(it) }
        insertAllWithIgnoreRx(entities)

        val specialOfferProducts = products.map { SpecialOfferHomeProductEntity.toEntity(it) }
        updateSpecialHomeOfferRx(specialOfferProducts)
    }

    /**
     * Clears qvino_products_table first, so afterwards it holds only these items; products rows of
     * dropped items stay until another clear removes them. An empty list leaves the table empty.
     */
    fun upsertQvinoProductsWithClear(items: List<Product>) {
        clearAllQvinoProducts()

        val entities = items.map { ProductEntity.toEntity(it) }
        insertAllWithIgnoreRx(entities)

        val searchedEntities = items.map { QvinoProductEntity.toEntity(it) }
        updateQvinoProducts(searchedEntities)
    }


    /**
     * Writes points straight into one row; an id with no row changes nothing.
     */
    @Query("update products set degustationVideoPoints = :points where qvinoId = :id")
    fun updateDegustationVideoPoints(points: Int, id: String)

    /**
     * Sets products.isFavorite only; favorites_table, which getAllFavorite and clearFavorite read,
     * is not touched.
     */
    @Query("update products set isFavorite = :isFavorite where qvinoId = :id")
    fun setFavorite(id: String, isFavorite: Boolean)
}
