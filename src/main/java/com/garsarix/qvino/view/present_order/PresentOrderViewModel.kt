/*
 * Runs two background requests for the present-order screen and reports their outcome through
 * one-shot live events: deleting the delivery address, and ordering the selected bonus product.
 * Both requests run on the IO scheduler and are added to compositeDisposable, which comes from
 * UserUpdatesViewModel along with progress and message.
 */
package com.garsarix.qvino.view.present_order

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.view.base.SingleLiveEvent
import com.garsarix.qvino.view.main.UserUpdatesViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PresentOrderViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val advertisementInteractor: AdvertisementInteractor,
    private val accountInteractor: AccountInteractor
) : UserUpdatesViewModel(sharedPrefs, accountInteractor) {

    /**
     * This must be set before orderPresent is called; while it is null, that call posts nothing
     * and sends no request.
     */
    var bonusProduct: BonusProduct? = null

    var deletingProgress = SingleLiveEvent<Boolean>()

    fun deleteAddress() {
        // This is posted true before the request and false on either outcome, so observers can
        // toggle a deleting indicator.
        deletingProgress.postValue(true)
        compositeDisposable.add(
            accountInteractor.deleteDeliveryAddress()
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    deletingProgress.postValue(false)
                }, Consumer {
                    deletingProgress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    var orderSuccess = SingleLiveEvent<Boolean>()

    fun orderPresent() {
        val p = bonusProduct ?: return
        progress.postValue(true)
        compositeDisposable.add(
            advertisementInteractor.orderPresent(p)
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    orderSuccess.postValue(true)
                }, Consumer {
                    progress.postValue(false)
                    postErrorMessage(it)
                })
        )
    }

}
