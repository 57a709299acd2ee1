/*
 * Stores regions, replacing rows on key clashes, and pages them in the order held by
 * all_regions_order. clearAll deletes regions missing from that order table, so it runs after the
 * order is refilled; run straight after clearOrder, it deletes every region.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garsarix.qvino.business_logic.data.models.Region

import io.reactivex.rxjava3.core.Flowable

@Dao
interface RegionsDao {

    @Query("select * from regions")
    fun getAll(): Flowable<List<Region>>

    @Query("select regions.* " +
            "from regions " +
            "inner join all_regions_order on regions.qvinoId = all_regions_order.qvinoId " +
            "order by all_regions_order.`order`")
    fun getAllWithOrder(): PagingSource<Int, Region>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(products: List<Region>)

    @Query("delete from all_regions_order")
    fun clearOrder()

    @Query("delete from regions where qvinoId not in " +
            "(select qvinoId from all_regions_order)")
    fun clearAll()
}
