/*
 * Network error whose toast tells the user there are not enough points.
 */
package com.garsarix.qvino.business_logic.data.external.errors

import com.garsarix.qvino.R

class BalanceLowException(error: ErrorModel?, cause: Throwable?) : NetworkException(error, cause) {
    override val toastMessageRes: Int
        get() = R.string.not_enough_points
}
