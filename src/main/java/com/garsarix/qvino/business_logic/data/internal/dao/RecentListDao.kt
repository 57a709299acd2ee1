/*
 * Writes recent lists, replacing any row with a clashing primary key, and reads the row for a type
 * as a Single, which fails with Room's EmptyResultSetException when nothing matches.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garsarix.qvino.business_logic.data.internal.entities.RecentList

import io.reactivex.rxjava3.core.Single

@Dao
interface RecentListDao {

    @Query("select * from recent_categories where type = :type")
    fun getByType(type: String): Single<RecentList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentList: RecentList)
}
