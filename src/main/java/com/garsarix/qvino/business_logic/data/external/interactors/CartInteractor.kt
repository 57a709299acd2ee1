/*
 * Gives access to the shopping cart table. getCartItems returns the DAO's Flowable stream of cart
 * entities, while the insert, quantity change, delete and clear methods each hand their DAO call
 * to one background executor and return without waiting. The executor sits in the companion
 * object, so every CartInteractor instance shares the same thread and the same write order.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors
import javax.inject.Inject

class CartInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase
) : BaseInteractor(sharedPrefs, database) {

    companion object {
        /**
         * Quantity given to every newly saved cart item.
         */
        const val INITIAL_QUANTITY = 1

        private val writeExecutor = Executors.newSingleThreadExecutor()
    }

    fun getCartItems(): Flowable<List<CartItemEntity>> {
        return database.cartDAO().getAll()
    }

    fun saveItemToCart(productId: String) {
        val entity = CartItemEntity()
        entity.id = productId
        entity.quantity = INITIAL_QUANTITY
        // The creation time is taken when saveItemToCart is called, not when the queued insert
        // runs.
        entity.createDate = System.currentTimeMillis()
        // Every write is queued on one shared background thread and returns at once. Callers get no
        // completion signal, and writes reach the database in the order they were made.
        writeExecutor.execute {
            database.cartDAO().insertItem(entity)
        }
    }

    fun changeItemQuantity(productId: String, quantity: Int) {
        writeExecutor.execute {
            database.cartDAO().updateQuantity(productId, quantity)
        }
    }

    fun deleteItemFromCart(productId: String) {
        writeExecutor.execute {
            database.cartDAO().deleteItem(productId)
        }
    }

    fun clearCart() {
        writeExecutor.execute {
            database.cartDAO().clearAll()
        }
    }
}
