/*
 * Singleton relay holding at most one listener; logout passes errorCode to it, or does nothing
 * when none is set.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutInteractor @Inject constructor() {

    private var logoutListener: LogoutListener? = null

    fun interface LogoutListener {
        fun onLoggedOut(errorCode: Float)
    }

    /**
     * Replaces any earlier listener, so only the last one set is called.
     */
    fun setLogoutListener(logoutListener: LogoutListener) {
        this.logoutListener = logoutListener
    }

    fun clearLogoutListener() {
        this.logoutListener = null
    }

    fun logout(errorCode: Float) {
        logoutListener?.onLoggedOut(errorCode)
    }
}
