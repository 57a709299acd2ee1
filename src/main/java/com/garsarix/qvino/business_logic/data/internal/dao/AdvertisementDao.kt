/*
 * Room access for bonus products and advertisements. Each keeps full rows in a base table and
 * display order in an ordering table keyed by the same id. Default methods chain two generated
 * writes in one transaction so both changes land together. Reads come as Flowable streams,
 * PagingSources that join ordering rows to base rows, or a blocking list of intro ads.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garsarix.qvino.business_logic.data.internal.entities.advertisement.AdvertisementEntity
import com.garsarix.qvino.business_logic.data.internal.entities.advertisement.AdvertisementOrderedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductEntity
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductOrderedEntity
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import io.reactivex.rxjava3.core.Flowable

@Dao
interface AdvertisementDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateBaseItem(entity: BonusProductEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun insertItemWithIgnore(entity: BonusProductEntity)

    @Query(
        "SELECT * FROM bonus_product_table " +
                "WHERE id = :id"
    )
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
     * Removes only the ordering rows; product rows stay and remain readable through getItem.
     */
    fun clearOrdered()

    /**
     * Only products that have an ordering row appear, sorted by item_position, and Room pages the
     * joined rows as BonusProduct.
     */
    @Query(
        "SELECT bonus_product_table.* FROM bonus_product_table " +
                "JOIN bonus_product_ordered_table " +
                "ON bonus_product_table.id = bonus_product_ordered_table.id " +
                "ORDER BY bonus_product_ordered_table.item_position ASC"
    )
    fun getAllOrdered(): PagingSource<Int, BonusProduct>

    @Query(
        "SELECT * FROM ad_table " +
                "WHERE id = :id"
    )
    /**
     * Emits again whenever ad_table changes.
     */
    fun getItemAdvertisement(id: String): Flowable<AdvertisementEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateBaseItemAdvertisement(entity: AdvertisementEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun insertItemWithIgnoreAdvertisement(entity: AdvertisementEntity)

    @Transaction
    fun upsertBaseItemAdvertisement(advertisement: Advertisement) {
        insertItemWithIgnoreAdvertisement(AdvertisementEntity.toEntity(advertisement))
        updateBaseItemAdvertisement(AdvertisementEntity.toEntity(advertisement))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateIntroAdvertisement(advertisement: List<AdvertisementEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnore(advertisement: List<AdvertisementEntity>)

    @Transaction
    fun upsertIntroAdvertisement(advertisement: List<Advertisement>) {
        insertWithIgnore(advertisement.map { AdvertisementEntity.toEntity(it) })
        updateIntroAdvertisement(advertisement.map { AdvertisementEntity.toEntity(it) })
    }

    @Query(
        "SELECT * FROM ad_table WHERE placements = 'INTRO'"
    )
    /**
     * Blocking and not observed; placements must equal the literal INTRO exactly.
     */
    fun getIntroAdvertisement(): List<AdvertisementEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderedAdvertisement(entities: List<AdvertisementOrderedEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnoreAdvertisement(entities: List<AdvertisementEntity>)

    @Query(
        "DELETE FROM ad_ordered_table"
    )
    fun clearOrderedAdvertisement()

    @Transaction
    fun upsertOrderedAdvertisement(advertisement: List<Advertisement>) {
        insertAllWithIgnoreAdvertisement(advertisement.map { AdvertisementEntity.toEntity(it) })
        updateOrderedAdvertisement(advertisement.map { AdvertisementOrderedEntity.toEntity(it) })
    }

    /**
     * This query has no ORDER BY, so unlike getAllOrdered the page order is whatever SQLite
     * returns for the join.
     */
    @Query(
        "SELECT ad_table.* FROM ad_table " +
                "JOIN ad_ordered_table " +
                "ON ad_table.id = ad_ordered_table.id "
    )
    fun getAllOrderedAdvertisement(): PagingSource<Int, Advertisement>
}
