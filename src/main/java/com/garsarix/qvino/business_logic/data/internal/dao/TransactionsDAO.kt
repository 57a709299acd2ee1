/*
 * Caches point transactions for paging, with the newest timestampMillis first. A transactional
 * upsert inserts new rows with conflicts ignored, then writes the points columns of every row.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.transactions.TransactionEntity
import com.garsarix.qvino.business_logic.data.internal.entities.transactions.TransactionPointsEntity
import com.garsarix.qvino.business_logic.data.models.Transaction

@Dao
interface TransactionsDAO {

    @Query("select * from transactions " +
            "order by timestampMillis desc")
    fun getAllPoints(): PagingSource<Int, Transaction>

    @Query("delete from transactions")
    fun clearPoints()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(list: List<TransactionEntity>)

    /**
     * Only the columns held by TransactionPointsEntity change, and an item with no stored row
     * matches nothing, which is why upsertPoints inserts first.
     */
    @Update(entity = TransactionEntity::class)
    fun updatePoints(list: List<TransactionPointsEntity>)

    /**
     * Written fully qualified because the imported model class Transaction would otherwise shadow
     * Room's annotation.
     */
    @androidx.room.Transaction
    fun upsertPoints(transactions: List<Transaction>) {

        insertAllWithIgnore(transactions.map { TransactionEntity.toEntity(it) })
        updatePoints(transactions.map { TransactionPointsEntity.toEntity(it) })
    }
}
