/*
 * Holds UI state shared between screens: a login flag, bottom navigation visibility, a reset flag
 * and which authorization fragment to show. Each one is exposed read-only as LiveData over a
 * private mutable holder. The setters assign value directly, so they must run on the main thread,
 * and a new observer receives the latest value as soon as it subscribes.
 */
package velrivio.ai.chat.presentation.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import velrivio.ai.chat.presentation.Constant

class ChatModuleViewModel : ViewModel() {
    private val _authorization = MutableLiveData(true)
    private val _isBottomNavVisible = MutableLiveData(true)
    private val _onReset = MutableLiveData(false)
    /**
     * Starts at DEFAULT until showAuthorizationFragment is called.
     */
    private val _isAuthorization = MutableLiveData(Constant.FragmentType.DEFAULT)


    val authorization: LiveData<Boolean> get() = _authorization
    val isBottomNavVisible: LiveData<Boolean> get() = _isBottomNavVisible
    val onReset: LiveData<Boolean> get() = _onReset
    val isAuthorization: LiveData<Constant.FragmentType> get() = _isAuthorization


    fun hideBottomNav() {
        _isBottomNavVisible.value = false
    }

    fun showBottomNav() {
        _isBottomNavVisible.value = true
    }

    fun showAuthorizationFragment(type: Constant.FragmentType) {
        _isAuthorization.value = type
    }

    fun setAuthorization(value: Boolean) {
        _authorization.value = value
    }

    fun setOnReset(value: Boolean) {
        _onReset.value = value
    }
}
