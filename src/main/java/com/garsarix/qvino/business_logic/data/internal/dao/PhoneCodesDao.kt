/*
 * Caches phone codes in Room: insertAll writes a batch and replaces rows that conflict on key,
 * clearAll empties the table, and getAll returns a Flowable sorted by name that re-emits whenever
 * phone_codes changes.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode
import io.reactivex.rxjava3.core.Flowable

@Dao
interface PhoneCodesDao {

    //<editor-fold desc="insert">

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(phoneCodes: List<PhoneCode>)

    //</editor-fold>

    //<editor-fold desc="clear">

    @Query("DELETE FROM phone_codes")
    fun clearAll()

    //</editor-fold>

    //<editor-fold desc="queries">

    @Query("SELECT * FROM phone_codes ORDER BY name")
    fun getAll(): Flowable<List<PhoneCode>>

    //</editor-fold>

}
