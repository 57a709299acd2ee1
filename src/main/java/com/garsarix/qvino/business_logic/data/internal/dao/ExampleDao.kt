/*
 * Reads every row of the example table as a blocking list of ExampleEntity.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Query

import com.garsarix.qvino.business_logic.data.internal.entities.ExampleEntity

@Dao
interface ExampleDao {
    @Query("SELECT * FROM example")
    fun getAll(): List<ExampleEntity>
}
