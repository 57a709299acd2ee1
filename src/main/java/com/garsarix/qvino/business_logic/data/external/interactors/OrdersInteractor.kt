/*
 * Serves order data by joining the orders web service with the local database that BaseInteractor
 * provides. The paged list reads only from the database while a remote mediator fills it. The
 * fetch and cancel calls write each successful server answer through the same orders DAO that the
 * local readers use.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.remote_mediators.UserOrdersMediator
import com.garsarix.qvino.business_logic.data.external.services.OrdersService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity
import com.garsarix.qvino.business_logic.data.models.Order
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class OrdersInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    private val ordersService: OrdersService
) : BaseInteractor(sharedPrefs, database) {

    /**
     * Set by field injection after construction, so loadUserOrders must not run before the
     * injector has filled it, or Kotlin throws UninitializedPropertyAccessException.
     */
    @ExperimentalPagingApi
    @Inject
    lateinit var userOrdersMediator: UserOrdersMediator
    @ExperimentalPagingApi
    fun loadUserOrders(): LiveData<PagingData<OrderEntity>> {
        // Pages hold 5 rows. The factory lambda must build a new PagingSource each time, because
        // Pager calls it again after every invalidation.
        return Pager(
            config = PagingConfig(pageSize = 5),
            remoteMediator = userOrdersMediator,
            pagingSourceFactory = { getDatabase().ordersDAO().getUserOrders() }
        ).liveData
    }

    fun getLocalOrder(id: String): Flowable<Order> {
        return getDatabase().ordersDAO()
            .getItem(id)
            .flatMap { Flowable.just(Order.toOrder(it)) }
    }

    fun loadRemoteOrder(id: String): Single<Order> {
        return ordersService
            .getSingleOrder(id, FieldsHelper.getDetailedOrderFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { order -> getDatabase().ordersDAO().upsertOrderInfo(order) }
    }

    fun cancelOrder(id: String): Single<Order> {
        return ordersService
            .cancelOrder(id, FieldsHelper.getDetailedOrderFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { order -> getDatabase().ordersDAO().upsertOrderInfo(order)  }
    }
}
