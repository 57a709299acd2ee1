/*
 * Wraps the payment web service: the setup key, card confirmation and removal, order creation and
 * delivery costs. The two card calls return the updated user and store it in the local users DAO.
 * The other three calls only pass the server's answer on. Every chain subscribes on the IO
 * scheduler and then goes through bindWithUtils.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.requests.ConfirmCardBody
import com.garsarix.qvino.business_logic.data.external.requests.CreateOrderBody
import com.garsarix.qvino.business_logic.data.external.responses.CreatedOrderResponse
import com.garsarix.qvino.business_logic.data.external.responses.DeliveryCostsResponse
import com.garsarix.qvino.business_logic.data.external.responses.PaymentSetupResponse
import com.garsarix.qvino.business_logic.data.external.services.PaymentService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.view.orders.models.ProductToOrder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject

class PaymentInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    private val paymentService: PaymentService
) : BaseInteractor(sharedPrefs, database) {

    fun loadPaymentMethodKey(): Single<PaymentSetupResponse> {
        return paymentService
            .getPaymentSetupKey(FieldsHelper.getPaymentSetupFields("").toString())
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }

    fun notifyCardConfirmed(cardId: String): Single<User> {
        return paymentService
            .notifyCardConfirmed(body = ConfirmCardBody(cardId), fields = FieldsHelper.getUserFields(null).toString())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { user -> getDatabase().usersDao().upsertUser(user) }
            .bindWithUtils()
    }

    fun deleteCard(paymentMethodId: String): Single<User> {
        return paymentService.deleteCard(paymentMethodId, FieldsHelper.getUserFields(null).toString())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { getDatabase().usersDao().upsertUser(it) }
            .bindWithUtils()
    }

    fun createOrder(products: ArrayList<ProductToOrder>, paymentMethodId: String): Single<CreatedOrderResponse> {
        // The product list and the payment method id travel together in one request body. The
        // response is returned without any local write.
        return paymentService.createOrder(CreateOrderBody(items = products, paymentMethodId = paymentMethodId), FieldsHelper.getCreatedOrderFields(null).toString())
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }

    fun loadDeliveryCosts(searchMap: Map<String, String>): Single<DeliveryCostsResponse> {
        // searchMap is passed to the service as given, so the caller decides which search
        // parameters are sent.
        return paymentService.getDeliveryCost(searchMap, FieldsHelper.getDeliveryCostsFields("items").toString())
            .subscribeOn(Schedulers.io())
            .bindWithUtils()
    }
}
