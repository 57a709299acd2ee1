/*
 * A base view model that adds cart access on top of BaseViewModel for screens that show products.
 * It exposes the cart as LiveData filled from the interactor's stream, while cart edits go
 * straight to the interactor. A screen has to call subscribeCartUpdates before cartItems gets
 * values.
 */
package com.garsarix.qvino.view.base

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import io.reactivex.rxjava3.schedulers.Schedulers

open class ProductViewModel(
    sharedPrefs: SharedPrefs,
    private val cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor
) :
    BaseViewModel(sharedPrefs), CartUpdatable {

    /**
     * Empty until subscribeCartUpdates delivers its first list.
     */
    override var cartItems: MutableLiveData<List<CartItemEntity>> = MutableLiveData()

    override fun subscribeCartUpdates() {
        // The subscription joins the shared compositeDisposable, so it is disposed together with
        // the base model's other subscriptions.
        compositeDisposable.add(
            cartInteractor
                .getCartItems()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // postValue is required because the callback runs on an IO thread, and
                        // setValue from there would throw.
                        cartItems.postValue(it)
                    },
                    {
                        // Failures go to the shared error LiveData and end this subscription;
                        // nothing subscribes again.
                        error.postValue(it)
                    }
                )
        )
    }

    /**
     * This and the edits below return nothing here; cartItems changes only if the stream from
     * getCartItems emits again.
     */
    override fun saveItemToCart(productId: String) {
        cartInteractor.saveItemToCart(productId)
    }

    override fun changeItemQuantity(productId: String, quantity: Int) {
        cartInteractor.changeItemQuantity(productId, quantity)
    }

    override fun deleteItemFromCart(productId: String) {
        cartInteractor.deleteItemFromCart(productId)
    }

    override fun clearCart() {
        cartInteractor.clearCart()
    }
}
