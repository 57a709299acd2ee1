/*
 * Room access for bonus products. Full rows live in bonus_product_table and display order in
 * bonus_product_ordered_table, joined by id. The default methods wrap two generated writes in one
 * transaction, and getAllOrdered pages only products that have an ordering row.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductOrderedEntity
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import io.reactivex.rxjava3.core.Flowable

@Dao
interface BonusProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateBaseItem(entity: BonusProductEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun insertItemWithIgnore(entity: BonusProductEntity)

    @Query(
        "SELECT * FROM bonus_product_table " +
                "WHERE id = :id"
    )
    /**
     * Emits again each time bonus_product_table changes.
     */
    fun getItem(id: String): Flowable<BonusProductEntity>

    @Transaction
    fun upsertBaseItem(bonusProduct: BonusProduct) {
        insertItemWithIgnore(BonusProductEntity.toEntity(bonusProduct))
        updateBaseItem(BonusProductEntity.toEntity(bonusProduct))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrdered(entities: List<BonusProductOrderedEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(entities: List<BonusProductEntity>)

    @Transaction
    fun upsertOrdered(bonusProduct: List<BonusProduct>) {
        insertAllWithIgnore(bonusProduct.map { BonusProductEntity.toEntity(it) })
        updateOrdered(bonusProduct.map { BonusProductOrderedEntity.toEntity(it) })
    }

    @Query(
        "DELETE FROM bonus_product_ordered_table"
    )
    /**
     * Ordering rows only; product rows remain.
     */
    fun clearOrdered()

    @Query(
        "SELECT bonus_product_table.* FROM bonus_product_table " +
                "JOIN bonus_product_ordered_table " +
                "ON bonus_product_table.id = bonus_product_ordered_table.id " +
                "ORDER BY bonus_product_ordered_table.item_position ASC")
    fun getAllOrdered(): PagingSource<Int, BonusProduct>
}
