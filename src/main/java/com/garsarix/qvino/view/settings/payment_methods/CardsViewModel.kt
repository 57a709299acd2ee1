package com.garsarix.qvino.view.settings.payment_methods

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.main.UserUpdatesViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The user's saved card is the user's current payment method, so it arrives with userData.
 */
class CardsViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    accountInteractor: AccountInteractor,
    private val paymentInteractor: PaymentInteractor
) : UserUpdatesViewModel(sharedPrefs, accountInteractor) {

    /**
     * The interactor stores the user the server answers with, and userData follows it.
     */
    fun deleteCard(cardId: String) {
        progress.postValue(true)
        compositeDisposable.add(
            paymentInteractor.deleteCard(cardId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
