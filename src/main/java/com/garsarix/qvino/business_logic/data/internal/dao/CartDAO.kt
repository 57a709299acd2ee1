/*
 * Room access to cart rows, read as one Flowable list sorted by item_position, with delete by id,
 * full clear and quantity update in place.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface CartDAO {

    /**
     * A row that clashes with an existing key replaces it whole, including its quantity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: CartItemEntity)

    @Query(
        "SELECT * " +
                "FROM cart_table " +
                "ORDER BY item_position ASC"
    )
    fun getAll(): Flowable<List<CartItemEntity>>

    @Query(
        "DELETE FROM cart_table " +
                "WHERE id = :id"
    )
    fun deleteItem(id: String)

    @Query(
        "DELETE FROM cart_table"
    )
    fun clearAll()

    @Query(
        "UPDATE cart_table " +
                "SET quantity = :quantity " +
                "WHERE id = :id"
    )
    /**
     * If no row has this id, nothing changes and no error is raised.
     */
    fun updateQuantity(id: String, quantity: Int)
}
