/*
 * Sends the edited delivery address to the account interactor and looks up one US state or
 * Canadian province by its code from bundled raw resources. Each call posts progress as true,
 * subscribes on the io scheduler, and on success or error posts to LiveData fields inherited from
 * BaseViewModel. Subscriptions go into compositeDisposable. Set deliveryAddress before calling
 * updateDeliveryAddress, or the request carries only empty strings. The two calls share no state
 * and can run in any order.
 */
package com.garsarix.qvino.view.settings.address

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor
import com.garsarix.qvino.business_logic.data.external.requests.DeliveryAddressBody
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AddressViewModel
@Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
    private val countriesInteractor: CountriesInteractor,
) : BaseViewModel(sharedPrefs) {
    var deliveryAddress: DeliveryAddress? = null
    var areaData: MutableLiveData<Area> = MutableLiveData()

    fun updateDeliveryAddress() {
        progress.postValue(true)

        // Any field that is null becomes an empty string. If deliveryAddress itself is null, every
        // field of the body is empty.
        val body = DeliveryAddressBody(
            deliveryAddress?.phone ?: "",
            deliveryAddress?.country?.id ?: "",
            deliveryAddress?.city ?: "",
            deliveryAddress?.address ?: "",
            deliveryAddress?.apartment ?: "",
            deliveryAddress?.zip ?: "",
            deliveryAddress?.recipientName ?: ""
        ).apply {
            // The state is assigned only when present. Otherwise it stays as DeliveryAddressBody
            // leaves it.
            deliveryAddress?.state?.let { state = it }
        }

        // There is no observeOn, so both callbacks run on an io thread. This is why every update
        // uses postValue rather than setValue.
        compositeDisposable.add(
            accountInteractor.updateDeliveryAddress(body)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                    success.postValue(true)
                }, {
                    error.postValue(it)
                    progress.postValue(false)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    fun loadAreas(countryIso: String?, areaCode: String) {
        // Only "US" and "CA" have area files. For example, "DE" or null returns here before
        // progress is posted, so no spinner is left running.
        val assetsDescription = when (countryIso) {
            "US" -> R.raw.states
            "CA" -> R.raw.provinces
            else -> return
        }

        progress.postValue(true)

        compositeDisposable.add(
            countriesInteractor.getLocalAreas(assetsDescription)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Only the first region whose code equals areaCode is used. If none matches,
                    // areaData keeps its previous value and only progress is cleared.
                    val areaObject = it.firstOrNull { region -> region.code == areaCode }
                    areaObject?.let { region -> areaData.postValue(region) }

                    progress.postValue(false)
                }, {
                    error.postValue(it)
                    progress.postValue(false)
                })
        )
    }
}
