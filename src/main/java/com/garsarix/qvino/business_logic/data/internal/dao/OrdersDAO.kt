/*
 * Caches orders in Room as a base orders table plus a user_orders table holding list position.
 * Each upsert inserts the base row while skipping stored ids, then applies a REPLACE update with
 * the list or detail fields. getUserOrders pages orders sorted by that position.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderInfoEntity
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderListItemEntity
import com.garsarix.qvino.business_logic.data.models.Order
import io.reactivex.rxjava3.core.Flowable

@Dao
interface OrdersDAO {

    //<editor-fold desc="insert">

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllWithIgnore(entities: List<OrderEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItemWithIgnore(entity: OrderEntity)

    //</editor-fold>

    //<editor-fold desc="update">

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderInfo(entity: OrderInfoEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserOrders(entities: List<OrderListItemEntity>)

    //</editor-fold>

    //<editor-fold desc="upsert">

    // Base rows are inserted only when missing, then the list-specific columns are updated.
    fun upsertUserOrders(orders: List<Order>) {
        // A stored order is skipped by the insert but still updated next, so its list fields are
        // refreshed while its other fields stay as they are.
        insertAllWithIgnore(orders.map { e -> OrderEntity.toEntity(e) })
        updateUserOrders(orders.map { e -> OrderListItemEntity.toEntity(e) })
    }

    fun upsertOrderInfo(order: Order) {
        insertItemWithIgnore(OrderEntity.toEntity(order))
        updateOrderInfo(OrderInfoEntity.toEntity(order))
    }

    //</editor-fold>

    //<editor-fold desc="queries">

    @Transaction
    @Query("SELECT * FROM orders LEFT JOIN user_orders ON orders.id = user_orders.id ORDER BY user_orders.position ASC")
    fun getUserOrders(): PagingSource<Int, OrderEntity>

    @Transaction
    @Query("SELECT * FROM orders WHERE id = :id")
    fun getItem(id: String): Flowable<OrderEntity>

    /**
     * clearUserOrders and deleteUserOrdersRx run the same DELETE. Both empty only user_orders, and
     * the orders rows stay.
     */
    @Query("DELETE FROM user_orders")
    fun clearUserOrders()

    @Query("DELETE FROM user_orders")
    fun deleteUserOrdersRx()

    //</editor-fold>

}
