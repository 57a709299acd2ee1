/*
 * Caches grape sorts and serves them in two paged orderings: by `order` from grape_base_order and
 * by order_search from grape_base_search. It also serves an unpaged Flowable of grape_base. Both
 * upsert methods first add missing rows with IGNORE. They then run @Update with GrapeSortOrdered
 * or GrapeSortSearched objects that carry that list's order value, inside one transaction.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSortOrdered
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSortSearched

import io.reactivex.rxjava3.core.Flowable

@Dao
interface GrapeSortDao {
    /**
     * The PagingSource lets Paging load pages on demand, and it is invalidated when the queried
     * table changes.
     */
    @Query("SELECT * FROM grape_base_order ORDER BY `order` ASC")
    fun getAllOrdered(): PagingSource<Int, GrapeSort>

    @Query("SELECT * FROM grape_base")
    fun getAll(): Flowable<List<GrapeSort>>

    @Query("SELECT * FROM grape_base_search ORDER BY `order_search` ASC")
    fun getAllSearched(): PagingSource<Int, GrapeSort>

    @Query("DELETE FROM grape_base_order")
    fun clearOrder()

    @Query("DELETE FROM grape_base_search")
    fun clearSearch()

    /**
     * The default strategy aborts on a key conflict, unlike insertAllWithIgnore.
     */
    @Insert
    fun insertAll(grapeSorts: List<GrapeSort>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(grapeSorts: List<GrapeSort>)

    @Query("DELETE FROM grape_base")
    fun clearAll()

    @Update
    fun updateSearched(grapeSorts: List<GrapeSortSearched>)

    @Update
    fun updateOrdered(grapeSorts: List<GrapeSortOrdered>)

    @Transaction
    fun upsertSearched(grapeSorts: List<GrapeSort>) {
        insertToDbWithIgnore(grapeSorts)
        // Each wrapper copies id, name, createDate and isDeleted. orderSearched is set afterwards
        // in also because it is not a constructor parameter.
        updateSearched(grapeSorts.map { grapeSort ->
            GrapeSortSearched(
                grapeSort.id,
                grapeSort.name,
                grapeSort.createDate,
                grapeSort.isDeleted
            ).also {
                it.orderSearched = grapeSort.orderSearched
            }
        })
    }

    @Transaction
    fun upsertOrdered(grapeSorts: List<GrapeSort>) {
        insertToDbWithIgnore(grapeSorts)
        updateOrdered(grapeSorts.map { grapeSort ->
            GrapeSortOrdered(
                grapeSort.id,
                grapeSort.name,
                grapeSort.createDate,
                grapeSort.isDeleted

            ).also {
                // Same copy as in upsertSearched, with order set after construction.
                it.order = grapeSort.order
            }
        })
    }

    /**
     * Wraps insertAllWithIgnore. When called from the upserts, its transaction joins theirs.
     */
    @Transaction
    fun insertToDbWithIgnore(grapeSorts: List<GrapeSort>) {
        insertAllWithIgnore(grapeSorts)
    }
}
