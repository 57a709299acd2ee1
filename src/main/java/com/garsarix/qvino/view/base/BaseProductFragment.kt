/*
 * Connects a ProductAdapter to a cart view model that subclasses supply through
 * getCartUpdatableViewModel. When the view is created, it sets the adapter listeners, starts the
 * view model's cart subscription, observes the cart items into the adapter, and starts a repeating
 * timer that redraws the list every 30 seconds. Quantity changes go straight to the view model.
 * Removals first ask for confirmation in a dialog built for the chosen bottle id.
 */
package com.garsarix.qvino.view.base

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted
import com.garsarix.qvino.view.catalog_search.ProductAdapter
import java.util.concurrent.TimeUnit

abstract class BaseProductFragment : BaseFragment() {
    private var timer: CountDownTimer? = null

    // Remove product dialog.
    private lateinit var removeProductDialog: AlertDialog
    val productAdapter = ProductAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProductAdapterListeners()

        // Called on every view creation, including when the view is recreated after onDestroyView.
        getCartUpdatableViewModel().subscribeCartUpdates()
        observeCartForProductsList()

        setTimer()
    }

    private fun setProductAdapterListeners() {
        productAdapter.onProductClickListener = ProductAdapter.OnProductClickListener(this::onProductClicked)
        setProductCartQuantityListeners()
    }

    protected open fun onProductClicked(product: Product?) {
        // A null product, or a product with no manufacturer, ends the call silently; product.id
        // must be non-null or the !! throws.
        product?.manufacturer ?: return
        navigateTo(Screens.ProductInfo(product.id!!, product.manufacturer!!.id))
    }

    protected open fun setProductCartQuantityListeners() {
        productAdapter.quantityChangedListener = OnCartProductQuantityChanged(this::productQuantityChanged)
        productAdapter.productRemoveStartedListener = OnCartProductRemoveStarted(this::removeFromCartStarted)
    }

    protected fun productQuantityChanged(bottleId: String, updatedQuantity: Int) {
        getCartUpdatableViewModel().changeItemQuantity(bottleId, updatedQuantity)
    }

    protected fun removeFromCartStarted(item: String) {
        // The dialog is built before show because the lateinit field is only assigned there.
        setRemoveProductDialog(item)
        removeProductDialog.show()
    }

    protected open fun observeCartForProductsList() {
        getCartUpdatableViewModel().cartItems
            .observe(viewLifecycleOwner) { items ->
                items ?: return@observe
                // Null emissions are skipped; the list must be an ArrayList at runtime or the cast
                // throws.
                productAdapter.setCartItems(items as ArrayList<CartItemEntity>)
            }
    }

    abstract fun getCartUpdatableViewModel() : CartUpdatable

    private fun setRemoveProductDialog(bottleId: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.are_you_sure))
        builder.setMessage(getString(R.string.delete_product))
        // Deletes the item and then lets subclasses react through renderDeletedItem before the
        // dialog closes.
        builder.setPositiveButton(getString(R.string.yes)){ dialog, _ ->
            getCartUpdatableViewModel().deleteItemFromCart(bottleId)
            renderDeletedItem()
            dialog.cancel()
        }
        builder.setNegativeButton(getString(R.string.cancel)){ dialog, _ -> dialog.cancel()}

        removeProductDialog = builder.create()
    }

    protected open fun renderDeletedItem() {}

    private fun setTimer() {
        timer?.cancel()
        // Runs for 10 minutes with a tick every 30 seconds, and onFinish starts a fresh timer, so
        // ticks continue until onDestroyView cancels it. The cancel at the top of setTimer keeps
        // only one timer alive.
        timer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(10), TimeUnit.SECONDS.toMillis(30)){
            override fun onTick(millisUntilFinished: Long) {
                onTimerTick()
            }

            override fun onFinish() {
                setTimer()
            }

        }
        timer?.start()
    }

    protected open fun onTimerTick() {
        // Redraws every row on each tick; subclasses can override this with narrower updates.
        productAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Cancelled together with the view, because ticks touch the adapter whose views are gone
        // after this point.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
