/*
 * Caches product collections as one products_collections table plus list tables for the intro and
 * listed views of both the Qvino and expert variants. Each upsert inserts base rows with IGNORE so
 * stored collections are kept, then runs a REPLACE update of that view's columns. Reads join the
 * base table to a list table on ordered_index and sort by position; the expert queries also filter
 * by member_id. The clear queries delete list rows only, except clearAll, which empties the base
 * table.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.DetailedCollectionEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.IntroExpertCollectionEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.IntroQvinoCollectionEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ListedExpertCollectionEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ListedQvinoCollectionEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ProductCollectionEntity
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import io.reactivex.rxjava3.core.Flowable

@Dao
interface ProductCollectionDAO {

    //<editor-fold desc="insert">

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreRx(items: List<ProductCollectionEntity>)

    /**
     * Has the same IGNORE annotation as insertWithIgnoreRx, so the two behave alike; the upserts
     * use one or the other.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnore(items: List<ProductCollectionEntity>)

    //</editor-fold>

    //<editor-fold desc="update">

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateQvinoListedCollections(entities: List<ListedQvinoCollectionEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateIntroQvinoCollections(entities: List<IntroQvinoCollectionEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateIntroExpertCollections(entities: List<IntroExpertCollectionEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateExpertListedCollections(entities: List<ListedExpertCollectionEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCollection(entity: DetailedCollectionEntity)

    //</editor-fold>

    //<editor-fold desc="upsert">

    // Base rows are inserted only when missing, then the list-specific columns are updated.
    fun upsertQvinoListedCollections(items: List<ProductCollection>){
        // Example: for [C stored, D new], the insert adds only D, and the update then writes the
        // listed-Qvino columns on both C and D.
        insertWithIgnore(items.map { e -> ProductCollectionEntity.toEntity(e) })
        updateQvinoListedCollections(items.map { e -> ListedQvinoCollectionEntity.toEntity(e) })
    }

    fun upsertIntroQvinoCollections(items: List<ProductCollection>){
        insertWithIgnoreRx(items.map { e -> ProductCollectionEntity.toEntity(e) })
        updateIntroQvinoCollections(items.map { e -> IntroQvinoCollectionEntity.toEntity(e) })
    }

    fun upsertIntroExpertCollections(items: List<ProductCollection>){
        insertWithIgnoreRx(items.map { e -> ProductCollectionEntity.toEntity(e) })
        updateIntroExpertCollections(items.map { e -> IntroExpertCollectionEntity.toEntity(e) })
    }

    fun upsertExpertListedCollections(items: List<ProductCollection>){
        insertWithIgnore(items.map { e -> ProductCollectionEntity.toEntity(e) })
        updateExpertListedCollections(items.map { e -> ListedExpertCollectionEntity.toEntity(e) })
    }

    /**
     * Wraps the single item in a list so the batch insert can be reused. The detail update then
     * runs outside any transaction.
     */
    fun upsertCollection(item: ProductCollection){
        insertWithIgnoreRx(listOf(ProductCollectionEntity.toEntity(item)))
        updateCollection(DetailedCollectionEntity.toEntity(item))
    }

    //</editor-fold>

    //<editor-fold desc="queries">

    @Transaction
    @Query("SELECT * FROM products_collections LEFT JOIN products_collections_intro_qvino_list " +
            "ON products_collections.ordered_index = products_collections_intro_qvino_list.ordered_index " +
            "ORDER BY products_collections_intro_qvino_list.position")
    /**
     * The LEFT JOIN keeps collections that have no intro-list row, and their NULL position sorts
     * first in SQLite.
     */
    fun getIntroQvinoCollections(): Flowable<List<ProductCollectionEntity>>

    /**
     * Re-emits on table changes and emits nothing while no collection has this id.
     */
    @Transaction
    @Query("SELECT * FROM products_collections WHERE products_collections.id = :id")
    fun getCollection(id: String): Flowable<ProductCollectionEntity>

    @Transaction
    @Query("SELECT * FROM products_collections LEFT JOIN products_collections_intro_experts_list " +
            "ON products_collections.ordered_index = products_collections_intro_experts_list.ordered_index " +
            "WHERE products_collections.member_id = :expertId " +
            "ORDER BY products_collections_intro_experts_list.position")
    /**
     * Only collections whose member_id equals expertId are returned. Those missing from the
     * intro-experts list still appear, with a NULL position.
     */
    fun getIntroExpertCollections(expertId: String): Flowable<List<ProductCollectionEntity>>

    @Query("DELETE FROM products_collections_intro_qvino_list")
    fun clearIntroQvinoCollections()

    @Query("DELETE FROM products_collections_experts_list WHERE ordered_index IN " +
            "(SELECT ordered_index FROM products_collections WHERE member_id = :expertId)")
    /**
     * The subquery picks the ordered_index values of this expert's collections, so list rows
     * belonging to other experts are kept.
     */
    fun clearExpertListedCollections(expertId: String)

    @Query("DELETE FROM products_collections_qvino_list")
    fun clearQvinoListedCollections()

    @Transaction
    @Query("SELECT * FROM products_collections LEFT JOIN products_collections_experts_list " +
            "ON products_collections.ordered_index = products_collections_experts_list.ordered_index " +
            "WHERE products_collections.member_id = :expertId " +
            "ORDER BY products_collections_experts_list.position")
    /**
     * Paged, filtered by member_id and joined the same way; rows without a list entry sort first.
     */
    fun getExpertListedCollections(expertId: String): PagingSource<Int, ProductCollection>

    @Transaction
    @Query("SELECT * FROM products_collections LEFT JOIN products_collections_qvino_list " +
            "ON products_collections.ordered_index = products_collections_qvino_list.ordered_index " +
            "ORDER BY products_collections_qvino_list.position")
    fun getQvinoListedCollections(): PagingSource<Int, ProductCollection>

    /**
     * This statement deletes only from products_collections; none of the list tables appear in it.
     */
    @Query("DELETE FROM products_collections")
    fun clearAll()

    //</editor-fold>

}
