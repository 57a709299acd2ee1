/*
 * Backs the order screen: it collects producer ids from the basket's order groups, loads delivery
 * costs for the user's delivery country, creates an order and publishes its client secret, and
 * deletes a card or the delivery address. loadDeliveryCost returns early while the id list or the
 * country is null, so createDeliverySearchValues must run first, and updateDeliveryCountry then
 * reloads whenever the country changes. Each request runs on the io scheduler and is added to the
 * inherited compositeDisposable. Results and failures reach the view as LiveData values posted
 * from background threads, including the inherited progress and message.
 */
package com.garsarix.qvino.view.orders.order_process

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.DeliveryCost
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.data.models.deliveryCountryId
import com.garsarix.qvino.view.base.SingleLiveEvent
import com.garsarix.qvino.view.main.UserUpdatesViewModel
import com.garsarix.qvino.view.orders.models.OrderGroup
import com.garsarix.qvino.view.orders.models.ProductToOrder
import com.garsarix.qvino.view.orders.models.QvinoOrderGroup
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class OrderViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val cartInteractor: CartInteractor,
    private val paymentInteractor: PaymentInteractor
) : UserUpdatesViewModel(sharedPrefs, accountInteractor) {

    /**
     * Last country taken from updateDeliveryCountry; it starts as null, and while it is null
     * loadDeliveryCost does nothing.
     */
    var deliveryCountryId: String? = null

    /**
     * Set only by a successful createOrder, with the client secret from its response.
     */
    val paymentIntentSecretKey = MutableLiveData<String>()

    /**
     * Invoked by updateDeliveryCountry when a country was set and the new user data has none; it
     * must be assigned before that happens, or the lateinit read throws.
     */
    lateinit var onRemovedDeliveryCountry: () -> Unit

    /**
     * List of producer's ids in basket
     * If order contains Qvino products, "null" is added as a producer id
     */
    private var orderGroupsIds: List<String>? = null
    /**
     * Kept apart from the inherited progress, so card and address deletion get their own busy
     * state.
     */
    var deletingProgress = SingleLiveEvent<Boolean>()

    /**
     * LiveData of List of delivery costs for every producer in different variants for different
     * weights of package
     */
    val deliveryCosts = MutableLiveData<List<DeliveryCost>>()

    /**
     * Fills orderGroupsIds with each non-null manufacturer id in group order, then the text "null"
     * once if any group is a QvinoOrderGroup. For example, groups with manufacturers "a" and "b"
     * plus one Qvino group give ["a", "b", "null"]. A group without a manufacturer adds nothing,
     * and an empty input still yields a non-null empty list.
     */
    fun createDeliverySearchValues(orderGroups: ArrayList<OrderGroup>) {
        val searchValues = ArrayList<String>()
        orderGroups.forEach {
            val manufacturerId = it.manufacturer?.id
            if (manufacturerId != null) searchValues.add(manufacturerId)
        }
        // check if order has Qvino products
        val orderContainsQvinoProducts = orderGroups.any { it is QvinoOrderGroup }
        // A string, not a null reference, so it is joined into the query like any other id.
        if (orderContainsQvinoProducts) searchValues.add("null")
        orderGroupsIds = searchValues
    }

    /**
     * When delivery country for User is changed,
     * load delivery costs for new country.
     *
     * @param updatedData is new data of [User],
     * which emits [userData] LiveData
     */
    fun updateDeliveryCountry(updatedData: User) {
        // The comparison includes null, so going from no country to a country counts as a change.
        val isCountryChanged = deliveryCountryId != updatedData.deliveryCountryId
        // True only when a country was set and is now gone; a first call that carries no country
        // triggers neither action.
        val onDeliveryRemoved =
            deliveryCountryId != null && updatedData.deliveryCountryId == null

        // Stored before loadDeliveryCost runs, because that method reads this field.
        deliveryCountryId = updatedData.deliveryCountryId

        if (isCountryChanged) loadDeliveryCost()
        if (onDeliveryRemoved) onRemovedDeliveryCountry.invoke()
    }

    fun loadDeliveryCost() {
        // The locals shadow the fields so the null checks hold, and both checks return before
        // progress is shown.
        val deliveryCountryId = deliveryCountryId ?: return
        val orderGroupsIds = orderGroupsIds ?: return
        progress.postValue(true)

        val params = HashMap<String, String>()
        params["search[countryId]"] = deliveryCountryId
        // Ids ["a", "b", "null"] become "a|b|null".
        params["search[manufacturerId]"] = orderGroupsIds.joinToString(separator = "|")


        compositeDisposable.add(
            paymentInteractor.loadDeliveryCosts(params)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Only the items list is published; progress is cleared on both paths.
                    deliveryCosts.postValue(it.items)
                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun createOrder(products: ArrayList<ProductToOrder>) {
        progress.postValue(true)
        // Falls back to an empty string when there is no user data or no current payment method.
        val paymentMethodId = userData.value?.currentPaymentMethod?.id ?: ""
        compositeDisposable.add(
            paymentInteractor.createOrder(products, paymentMethodId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    paymentIntentSecretKey.postValue(it.paymentIntentClientSecret)
                }, {
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun deleteCard(cardId: String) {
        deletingProgress.postValue(true)
        compositeDisposable.add(
            paymentInteractor.deleteCard(cardId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Success posts no data and only clears the flag.
                    deletingProgress.postValue(false)
                }, {
                    deletingProgress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun deleteAddress() {
        deletingProgress.postValue(true)
        compositeDisposable.add(
            accountInteractor.deleteDeliveryAddress()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    deletingProgress.postValue(false)
                }, {
                    deletingProgress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun clearCart() {
        // Called directly, with no scheduler and no disposable, unlike the other interactor calls
        // here.
        cartInteractor.clearCart()
    }
}
