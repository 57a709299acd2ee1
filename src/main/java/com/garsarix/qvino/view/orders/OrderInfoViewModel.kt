/*
 * Loads one order by orderId and lets the user cancel it. startDataUploads subscribes to the local
 * copy of the order, which feeds orderData, and asks for a remote load. Both Rx chains run on the
 * IO scheduler, post their results, and are held in the shared compositeDisposable. orderId must
 * be set before any of these calls.
 */
package com.garsarix.qvino.view.orders

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.OrdersInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class OrderInfoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val ordersInteractor: OrdersInteractor
) : BaseViewModel(sharedPrefs) {

    var orderId = ""
    var orderData = MutableLiveData<Order>()
    var cancellationSuccess = SingleLiveEvent<Boolean>()

    /**
     * Makes startDataUploads run once per view model, so a recreated screen does not subscribe
     * twice.
     */
    private var initialized = false

    fun startDataUploads() {
        if (!initialized) {
            subscribeOrderDbUpdates()
            loadOrderRemote()

            initialized = true
        }
    }

    private fun subscribeOrderDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            ordersInteractor.getLocalOrder(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        orderData.postValue(it)

                        // An order that lacks both deliveryCost and total counts as incomplete, so
                        // the progress indicator stays on until a fuller emission arrives.
                        if (it.deliveryCost != null || it.total != null) {
                            progress.postValue(false)
                        }
                    },
                    {
                        progress.postValue(false)
                        error.postValue(it)
                    }
                )
        )
    }

    /**
     * Success does nothing here, so progress is cleared only by the local subscription or by an
     * error.
     */
    fun loadOrderRemote() {
        progress.postValue(true)
        compositeDisposable.add(
            ordersInteractor.loadRemoteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {

                    },
                    {
                        progress.postValue(false)
                        error.postValue(it)
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }

    /**
     * On success only cancellationSuccess is posted, and progress stays true.
     */
    fun cancelOrder() {
        progress.postValue(true)
        compositeDisposable.add(
            ordersInteractor.cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        cancellationSuccess.postValue(true)
                    },
                    {
                        progress.postValue(false)
                        error.postValue(it)
                        message.postValue(R.string.something_went_wrong)
                    }
                )
        )
    }
}
