/*
 * Contract for a view model that keeps cart items in LiveData and adds, removes, re-quantifies and
 * clears them by product id.
 */
package com.garsarix.qvino.view.base

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity

interface CartUpdatable {

    var cartItems: MutableLiveData<List<CartItemEntity>>

    fun saveItemToCart(productId: String)

    fun deleteItemFromCart(productId: String)

    fun changeItemQuantity(productId: String, quantity: Int)

    fun subscribeCartUpdates()

    fun clearCart()

}
