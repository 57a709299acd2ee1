/*
 * Network error whose toast tells the user the account is blocked.
 */
package com.garsarix.qvino.business_logic.data.external.errors

import com.garsarix.qvino.R

class NoAccessException(error: ErrorModel?, cause: Throwable?) : NetworkException(error, cause) {
    override val toastMessageRes: Int
        get() = R.string.user_is_blocked
}
