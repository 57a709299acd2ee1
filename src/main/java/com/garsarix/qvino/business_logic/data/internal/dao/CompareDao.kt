/*
 * Holds the compare list as product ids in compare_table and reads it back joined to the product
 * table. An entry without a matching product row is left out of getAll but still counted by
 * getQuantitySync.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.garsarix.qvino.business_logic.data.internal.entities.CompareEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
interface CompareDao {

    /**
     * Ordering by compare_table.rowid returns products in the order of that table's rows, which
     * for plain inserts follows insertion order.
     */
    @Query("SELECT * FROM compare_table, product WHERE id = product_id ORDER BY compare_table.rowid")
    fun getAll(): Flowable<List<ProductEntity>>

    @Query("DELETE FROM compare_table")
    fun clearAll()

    @Query("SELECT count(*) FROM compare_table")
    fun getQuantitySync(): Int

    /**
     * The default conflict strategy aborts, so a row that breaks a key or constraint makes this
     * call throw.
     */
    @Insert
    fun insertItem(item: CompareEntity)

    @Query("DELETE FROM compare_table WHERE product_id = :id")
    fun deleteItem(id: String)
}
