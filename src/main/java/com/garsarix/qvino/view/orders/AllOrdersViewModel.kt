/*
 * Exposes a paged list of the user's orders that stays idle until initRequest puts a value into
 * the trigger LiveData. Each trigger value makes switchMap swap in the interactor's order stream,
 * cached in the view model scope so it survives configuration changes.
 */
package com.garsarix.qvino.view.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garsarix.qvino.business_logic.data.external.interactors.OrdersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class AllOrdersViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val ordersInteractor: OrdersInteractor
) : BaseViewModel(sharedPrefs) {

    private val ordersRequest = MutableLiveData<Boolean>()
    internal var orders: LiveData<PagingData<OrderEntity>> = ordersRequest.switchMap {
        return@switchMap ordersInteractor.loadUserOrders()
            .cachedIn(viewModelScope)
    }

    /**
     * Sets the value directly, so it must run on the main thread; each call starts a new stream
     * from loadUserOrders.
     */
    fun initRequest() {
        ordersRequest.value = true
    }

}
