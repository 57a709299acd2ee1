package com.garsarix.qvino.view.settings.payment_methods

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Adding a card takes two server calls around Stripe: the setup key first, then, once Stripe has
 * saved the card, the confirmation with the payment method's id.
 */
class CardAddViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val paymentInteractor: PaymentInteractor
) : BaseViewModel(sharedPrefs) {

    val setupClientSecret = SingleLiveEvent<String>()

    fun loadSetupKey() {
        progress.postValue(true)
        compositeDisposable.add(
            paymentInteractor.loadPaymentMethodKey()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Progress stays on while Stripe confirms the card with this secret.
                    it.clientSecret?.let { secret -> setupClientSecret.postValue(secret) } ?: run {
                        progress.postValue(false)
                        message.postValue(R.string.something_went_wrong)
                    }
                }, {
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun notifyCardConfirmed(paymentMethodId: String) {
        progress.postValue(true)
        compositeDisposable.add(
            paymentInteractor.notifyCardConfirmed(paymentMethodId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                    success.postValue(true)
                }, {
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
