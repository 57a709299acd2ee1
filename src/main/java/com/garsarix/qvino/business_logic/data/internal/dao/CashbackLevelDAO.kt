/*
 * Room access to cashback levels. They are read as a Flowable list sorted by percent ascending and
 * always rewritten as a complete set.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garsarix.qvino.business_logic.data.internal.entities.CashbackLevelEntity
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import io.reactivex.rxjava3.core.Flowable

@Dao
interface CashbackLevelDAO {

    @Query(
        "SELECT * FROM cashback_level_table " +
                "ORDER BY cashback_level_table.percent ASC"
    )
    fun getCashbackLevels(): Flowable<List<CashbackLevelEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateLevel(entity: List<CashbackLevelEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLevelWithIgnore(entity: List<CashbackLevelEntity>)

    @Transaction
    fun upsertCashbackLevels(levels: List<CashbackLevel>) {
        clearAll()
        insertLevelWithIgnore(levels.map { CashbackLevelEntity.toEntity(it) })
    }

    @Query(
        "DELETE FROM cashback_level_table"
    )
    fun clearAll()
}
