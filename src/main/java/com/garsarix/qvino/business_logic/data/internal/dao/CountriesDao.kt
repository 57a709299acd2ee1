/*
 * Stores country lists for two views, one read from country_order and one from country_filter,
 * each as a Flowable. Each insertOrUpdate method clears its table and inserts the full Country
 * rows with REPLACE. It then applies a partial update that writes that view's ordering value, all
 * in one transaction.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.countries.CountryOrderBase
import com.garsarix.qvino.business_logic.data.internal.entities.countries.CountryOrderFilter
import com.garsarix.qvino.business_logic.data.models.Country

import io.reactivex.rxjava3.core.Flowable

@Dao
interface CountriesDao {

    @Query("SELECT * FROM country_filter")
    fun getAllFilter(): Flowable<List<Country>>

    @Query("SELECT * FROM country_order")
    fun getAll(): Flowable<List<Country>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(phoneCodes: List<Country>)

    @Query("DELETE FROM country_order")
    fun clearOrdered()

    @Query("DELETE FROM country_filter")
    fun clearOrderFilter()

    @Update(entity = Country::class)
    fun updateOrdered(countries: List<CountryOrderBase>)

    @Update(entity = Country::class)
    fun updateOrderFilter(countries: List<CountryOrderFilter>)

    @Transaction
    fun insertOrUpdateOrdered(countries: List<Country>) {
        clearOrdered()
        insertAll(countries)
        // CountryOrderBase copies id, name, iso, flag and order. The update matches rows by
        // primary key and overwrites only those columns.
        updateOrdered(countries.map { CountryOrderBase(it.id, it.name, it.iso, it.flag, it.order) })
    }

    @Transaction
    fun insertOrUpdateFiltered(countries: List<Country>) {
        clearOrderFilter()
        insertAll(countries)
        // Works the same as insertOrUpdateOrdered, but writes orderForFilter as the ordering value
        // through CountryOrderFilter.
        updateOrderFilter(countries.map { CountryOrderFilter(it.id, it.name, it.iso, it.flag, it.orderForFilter) })
    }

    /**
     * Runs the same delete as clearOrdered, so only country_order is emptied.
     */
    @Query("DELETE FROM country_order")
    fun clearAll()
}
