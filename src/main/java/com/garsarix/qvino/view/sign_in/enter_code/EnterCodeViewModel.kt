/*
 * Drives the sign-in step where the user enters a received code. requestCode asks
 * AccountInteractor for a code on the IO scheduler and posts the returned code and timeout. signIn
 * records the stored country before the request, shows progress, and on success clears the cart
 * and broadcasts the new country if the signed-in user's country differs. Errors from both calls
 * go through handleError, which maps them to string resource messages.
 */
package com.garsarix.qvino.view.sign_in.enter_code

import android.content.Context
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.global_observables.CountryChangedBus
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.UnknownHostException
import javax.inject.Inject

class EnterCodeViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val cartInteractor: CartInteractor,
) : BaseViewModel(sharedPrefs) {

    val phoneCodeLiveEvent = SingleLiveEvent<Pair<String?, Int>>()

    val invalidCodeLiveEvent = SingleLiveEvent<Boolean>()

    var countryIso: String? = null

    fun requestCode(phone: String) {
        compositeDisposable.add(
            accountInteractor.requestCode(phone, countryIso)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { phoneCodeLiveEvent.postValue(it.code to it.timeout) },
                    { handleError(it) },
                )
        )
    }

    fun signIn(code: String, context: Context) {

        // Read before the request starts, so the comparison below uses the country stored before
        // this sign-in.
        val oldCountryIso = sharedPrefs.getUserCountryIso(context)

        progress.postValue(true)

        compositeDisposable.add(
            accountInteractor.signIn(code)
                .subscribeOn(Schedulers.io())
                .doAfterSuccess { success.postValue(true) }
                .subscribe(
                    {
                        progress.postValue(false)

                        // If the response has no user or country, the right side is null; with a
                        // stored iso such as "de", the cart is still cleared, but no country event
                        // is sent.
                        if (oldCountryIso != it.user?.country?.iso) {
                            cartInteractor.clearCart()
                            it.user?.country?.let { country -> CountryChangedBus.busInstance.invokeEvent(country) }
                        }
                    },
                    {
                        progress.postValue(false)
                        handleError(it)
                    }
                )
        )
    }

    /**
     * Throwables that are neither NetworkException nor UnknownHostException post no message.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is NetworkException -> {
                when (throwable.id()) {
                    // Error id returned for an invalid auth code
                    NetworkException.Codes.INVALID_AUTHORIZATION_CODE -> {
                        message.postValue(R.string.invalid_auth_code)
                        // Sent together with the message so the screen can react to a wrong code
                        // on its own.
                        invalidCodeLiveEvent.postValue(true)
                    }
                    else -> message.postValue(R.string.something_went_wrong)
                }
            }
            is UnknownHostException -> {
                message.postValue(R.string.network_error)
            }
        }
    }

}
