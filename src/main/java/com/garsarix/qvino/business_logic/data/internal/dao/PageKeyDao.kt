/*
 * Stores one paging key per type string in page_keys: get reads the first row for a type, insert
 * overwrites a row on key conflict, and removeKey deletes every row of that type.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey

@Dao
interface PageKeyDao {
    @Query("SELECT * FROM page_keys WHERE type = :pageKeyType LIMIT 1")
    fun get(pageKeyType: String) : PageKey

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pageKey: PageKey)

    @Query("DELETE FROM page_keys WHERE type = :pageKeyType")
    fun removeKey(pageKeyType: String)
}
