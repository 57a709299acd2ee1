/*
 * Drives the phone-entry step of sign-in by deriving the device's country and dialling prefix,
 * obtaining a reCAPTCHA client and requesting a verification code for the entered number. init
 * fills countryCode and countryIso, setupRecaptchaClient stores the client, and requestCode uses
 * that client to fetch a signup token, then calls the account interactor on the io scheduler.
 * Results reach the view through progress, message and the single-shot events rather than through
 * return values.
 */
package com.garsarix.qvino.view.sign_in

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class EnterPhoneViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs) {

    @Inject
    lateinit var logoutInteractor: LogoutInteractor

    private var recaptchaClient: RecaptchaClient? = null

    val phoneCodeLiveEvent = SingleLiveEvent<Pair<String?, Int>>()

    /**
     * Every assignment, including the one in init, is also posted to countryIsoLiveEvent so
     * observers learn the region.
     */
    var countryIso: String? = null
        set(value) {
            field = value
            countryIsoLiveEvent.postValue(value)
        }

    /**
     * Holds the dialling prefix with a leading plus, for example "+1" when the device country is
     * "US".
     */
    var countryCode: String? = null

    var phone: String? = null

    val countryIsoLiveEvent = SingleLiveEvent<String>()

    val recaptchaToken = MutableLiveData<String?>(null)

    /**
     * The entered phone is stored before the token fetch, so it is kept even if the request later
     * fails.
     */
    fun requestCode(phone: String): Job = viewModelScope.launch {
        progress.postValue(true)
        this@EnterPhoneViewModel.phone = phone

        // setupRecaptchaClient must have completed successfully before this runs, because the
        // client is dereferenced with !! and a null client throws here.
        val result = recaptchaClient!!.execute(RecaptchaAction.SIGNUP)
        if (result.isSuccess) {
            val token = result.getOrThrow()
            Timber.i("Fetching recaptcha token success")
            // Assigned with value, not postValue, so the check below sees the token at once.
            recaptchaToken.value = token
        }
        result.exceptionOrNull()?.let { exception ->
            exception.printStackTrace()
            Timber.e("Fetching recaptcha token failure: $exception")
            recaptchaToken.value = null
        }

        // A failed fetch clears recaptchaToken, so a token from an earlier successful
        // fetch is not sent here.
        if (!recaptchaToken.value.isNullOrBlank()) {
            compositeDisposable.add(
                accountInteractor
                    .requestCode(phone, countryIso, recaptchaToken.value)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Passes the returned code and timeout to the view as one pair.
                        phoneCodeLiveEvent.postValue(Pair(it.code, it.timeout))
                        progress.postValue(false)
                    }, {
                        progress.postValue(false)
                        message.postValue(
                            if (it is NetworkException && it.id() == 403.001F) {
                                R.string.user_is_blocked
                            } else {
                                R.string.something_went_wrong
                            }
                        )
                    })
            )
        } else {
            // With no usable token the interactor is never called and the generic error is shown.
            progress.postValue(false)
            message.postValue(R.string.something_went_wrong)
        }
    }

    fun init(getContext: () -> Context) {
        this.countryCode = "+" + PhoneNumberUtil
            .createInstance(getContext())
            .getCountryCodeForRegion(LocaleUtils.getDeviceCountry(getContext()))
        // The country is read again here, so countryIso and countryCode come from two separate
        // calls.
        this.countryIso = LocaleUtils.getDeviceCountry(getContext())
    }

    fun setupRecaptchaClient(getApplication: () -> Application): Job =
        viewModelScope.launch {
            // A failure is only logged, so recaptchaClient stays null and a later requestCode
            // cannot proceed.
            try {
                recaptchaClient = Recaptcha.fetchClient(
                    getApplication(),
                    "YOUR_RECAPTCHA_SITE_KEY"
                )
                Timber.i("Setup success: $recaptchaClient")
            } catch (exception: Exception) {
                exception.printStackTrace()
                Timber.e("Setup exception: ${exception.message}")
            }
        }
}
