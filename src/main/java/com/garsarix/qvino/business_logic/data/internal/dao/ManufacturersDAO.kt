/*
 * Caches manufacturers in Room as one base table plus separate list tables (ordered, with-article,
 * wineries, searched) that hold each list's membership and position. Each upsert first inserts
 * base rows while skipping ids already stored, then rewrites that list's columns with a REPLACE
 * update. The read queries join the base table to one list table on ordered_index and sort by
 * position, returning a PagingSource or a Flowable. The clear methods empty a single list table
 * and leave base rows in place, so a list can be cleared and refilled without losing the
 * manufacturers shared with other lists.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garsarix.qvino.business_logic.data.internal.entities.EventEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerArticleEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerOrderedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerSearchedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerWineryEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerWithArticleEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.SingleManufacturerEntity
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import io.reactivex.rxjava3.core.Flowable

@Dao
interface ManufacturersDAO {

    //<editor-fold desc="insert">

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItemWithIgnoreRx(item: ManufacturerEntity)

    /**
     * IGNORE skips any row whose key conflicts with a stored row, which keeps the stored row
     * unchanged, and inserts the rest; a duplicate never throws.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(entities: List<ManufacturerEntity>)

    /**
     * Carries the same IGNORE annotation as insertAllWithIgnore, so both behave alike;
     * upsertWineries calls this one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnoreRx(items: List<ManufacturerEntity>)

    //</editor-fold>

    //<editor-fold desc="update">

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSingleManufacturer(entity: SingleManufacturerEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateListWithArticle(entities: List<ManufacturerWithArticleEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateManufacturer(entity: ManufacturerEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrdered(entities: List<ManufacturerOrderedEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateManufacturerArticle(entity: ManufacturerArticleEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWineries(entities: List<ManufacturerWineryEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEvents(entities: List<EventEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSearched(entities: List<ManufacturerSearchedEntity>)

    /**
     * Changes only the bonus_points column of one row; an unknown id changes nothing.
     */
    @Query("UPDATE manufacturers SET bonus_points = :points WHERE id = :id")
    fun updateBonusPoints(points: Int, id: String)

    //</editor-fold>

    //<editor-fold desc="upsert">

    // Base rows are inserted only when missing, then the list-specific columns are updated.
    @Transaction
    fun upsertListWithArticle(manufacturers: List<Manufacturer>) {
        // Example: for [A stored, B new], the insert skips A and adds B. The update then writes
        // the list columns on both, so A keeps its other fields while its list data is refreshed.
        insertAllWithIgnore(manufacturers.map { e -> ManufacturerEntity.toEntity(e) })
        updateListWithArticle(manufacturers.map { ManufacturerWithArticleEntity.toEntity(it) })
    }

    fun upsertSingleManufacturer(item: Manufacturer) {
        insertItemWithIgnoreRx(ManufacturerEntity.toEntity(item))
        updateSingleManufacturer(SingleManufacturerEntity.toEntity(item))
    }

    fun upsertOrdered(manufacturers: List<Manufacturer>) {
        insertAllWithIgnore(manufacturers.map { e -> ManufacturerEntity.toEntity(e) })
        updateOrdered(manufacturers.map { ManufacturerOrderedEntity.toEntity(it) })
    }

    fun upsertSearched(manufacturers: List<Manufacturer>) {
        insertAllWithIgnore(manufacturers.map { e -> ManufacturerEntity.toEntity(e) })
        updateSearched(manufacturers.map { e -> ManufacturerSearchedEntity.toEntity(e) })
    }

    fun upsertWineries(manufacturers: List<Manufacturer>) {
        // Uses the Rx-named insert, which has the same IGNORE behaviour as insertAllWithIgnore.
        insertAllWithIgnoreRx(manufacturers.map { e -> ManufacturerEntity.toEntity(e) })
        updateWineries(manufacturers.map { e -> ManufacturerWineryEntity.toEntity(e) })
    }

    //</editor-fold>

    //<editor-fold desc="queries">

    @Transaction
    @Query("SELECT * FROM manufacturers LEFT JOIN manufacturers_ordered_list ON manufacturers.ordered_index = manufacturers_ordered_list.ordered_index ORDER BY manufacturers_ordered_list.position")
    fun getAllOrdered(): PagingSource<Int, Manufacturer>

    /**
     * Room expands the list into the IN clause, and an empty list matches no rows. With no ORDER
     * BY, the order of ids is not kept.
     */
    @Transaction
    @Query("SELECT * FROM manufacturers WHERE manufacturers.id IN (:ids)")
    fun getByIds(ids: List<String>): PagingSource<Int, ManufacturerEntity>

    /**
     * A LEFT JOIN keeps every manufacturer, including those with no row in the list table; their
     * position is NULL, which SQLite sorts first in ascending order. getAllOrdered joins and sorts
     * the same way.
     */
    @Transaction
    @Query("SELECT * FROM manufacturers LEFT JOIN manufacturers_list ON manufacturers.ordered_index = manufacturers_list.ordered_index ORDER BY manufacturers_list.position")
    fun getListWithArticle(): PagingSource<Int, Manufacturer>

    /**
     * Room's Flowable re-emits whenever the queried tables change; when no row has this id it
     * emits nothing.
     */
    @Transaction
    @Query("SELECT * FROM manufacturers WHERE manufacturers.id = :id")
    fun getItem(id: String): Flowable<ManufacturerEntity>

    @Transaction
    @Query("SELECT * FROM manufacturers LEFT JOIN manufacturers_wineries_list ON manufacturers.ordered_index = manufacturers_wineries_list.ordered_index ORDER BY manufacturers_wineries_list.position")
    fun getAllWineries(): Flowable<List<ManufacturerEntity>>

    /**
     * Removes only list membership; the manufacturers rows and their other data remain.
     */
    @Query("DELETE FROM manufacturers_ordered_list")
    fun clearOrdered()

    @Query("DELETE FROM manufacturers_list")
    fun clearListWithArticle()

    @Query("DELETE FROM manufacturers_wineries_list")
    fun clearWineries()

    @Query("DELETE FROM manufacturers_searched_list")
    fun clearSearched()

    //</editor-fold>

}
