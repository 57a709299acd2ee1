/*
 * Requests phone codes through the account interactor and gives the stored codes to the fragment.
 * requestPhoneCodes runs on the io scheduler and reports only progress and, on error, a message.
 * loadPhoneCodes reads codes from the local database and posts them to phoneCodes. Both
 * subscriptions are added to compositeDisposable from BaseViewModel.
 */
package com.garsarix.qvino.view.sign_in.phone_codes

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PhoneCodesViewModel @Inject constructor(
      sharedPrefs : SharedPrefs,
      private val accountInteractor: AccountInteractor
) : BaseViewModel(sharedPrefs)
{
val phoneCodes = SingleLiveEvent<List<PhoneCode>>()

fun requestPhoneCodes()
{
      // Progress is set to true before subscribing. On success the result is discarded and only
      // progress false is posted.
      progress.postValue(true)

      compositeDisposable.add(
            accountInteractor.requestPhoneCodes()
                  .subscribeOn(Schedulers.io())
                  .subscribe({ progress.postValue(false) },
                             {
                                   progress.postValue(false)
                                   // Posts a string resource id, which the fragment resolves with
                                   // getString.
                                   message.postValue(R.string.something_went_wrong)
                             })
      )
}

// Publishes the phone codes stored in the local database
fun loadPhoneCodes()
{
      // Results are delivered on the main thread and then posted into phoneCodes.
      compositeDisposable.add(
            accountInteractor.getPhoneCodesFromDB()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ phoneCodes.postValue(it) })
      )
}
}
