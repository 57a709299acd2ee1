/*
 * Loads the local user from AccountInteractor on the io scheduler and posts each emission into
 * userData for observers. initViewModel makes sure that subscription is made only once per view
 * model instance, and it goes into the compositeDisposable inherited from BaseViewModel.
 * achievementData and achievementType are held here but not set in this class.
 */
package com.garsarix.qvino.view.achievements.achievement_detail

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Achievement
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AchievementDetailViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val accountInteractor: AccountInteractor,
) : BaseViewModel(sharedPrefs) {
    private var initialized: Boolean = false

    var achievementData: MutableLiveData<Achievement> = MutableLiveData()
    var achievementType: String = ""

    var userData = MutableLiveData<User>()

    /**
     * Later calls do nothing. Calling subscribeUserData directly skips this check and adds another
     * subscription.
     */
    fun initViewModel() {
        if (!initialized) {
            subscribeUserData()
            initialized = true
        }
    }

    fun subscribeUserData() {
        compositeDisposable.add(
            accountInteractor.getLocalUser()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // postValue is needed because emissions arrive off the main thread; observers
                    // see only the latest value if several are posted quickly.
                    userData.postValue(it)
                }
        )
    }
}
