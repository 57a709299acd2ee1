package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class CartInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase
) : BaseInteractor(sharedPrefs, database) {

    companion object {
        /**
         * A newly added product always starts with a quantity of one.
         */
        const val INITIAL_QUANTITY = 1
    }

    fun getCartItems(): Flowable<List<CartItemEntity>> {
        return database.cartDAO().getAll()
    }

    fun saveItemToCart(productId: String) {
        val entity = CartItemEntity()
        entity.id = productId
        entity.quantity = INITIAL_QUANTITY
        entity.createDate = System.currentTimeMillis()
        // Every write runs on its own new thread and returns at once. Callers get no completion
        // signal, and two quick calls may reach the database in either order.
        Thread {
            database.cartDAO().insertItem(entity)
        }.start()
    }

    fun changeItemQuantity(productId: String, quantity: Int) {
        Thread {
            database.cartDAO().updateQuantity(productId, quantity)
        }.start()
    }

    fun deleteItemFromCart(productId: String) {
        Thread {
            database.cartDAO().deleteItem(productId)
        }.start()
    }

    fun clearCart() {
        Thread {
            database.cartDAO().clearAll()
        }.start()
    }
}
