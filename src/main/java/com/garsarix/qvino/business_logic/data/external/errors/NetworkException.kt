/*
 * Base error for failed network calls: it copies id, code and message from an optional ErrorModel
 * and supplies a default toast string resource that subclasses override. ErrorsFactory reads id()
 * to choose which subclass to build.
 */
package com.garsarix.qvino.business_logic.data.external.errors

import com.garsarix.qvino.R

open class NetworkException(
    val errorModel: ErrorModel?,
    val throwable: Throwable?
) : Exception(throwable), ToastMessageProvider {

    interface Codes {
        companion object {
            const val VALIDATION_NOT_PASS = 400.001f
            const val USER_IS_BLOCKED = 403.001f
            const val NOT_ENOUGH_IN_STOCK = 400.143f
            const val ACCESS_DENIED = 403.403f
            const val NOT_FOUND = 404.000f
            const val INVALID_ID = 400.108f
            const val BALANCE_TOO_LOW = 400.109f
            const val INVALID_AUTHORIZATION_CODE = 400.107f
            const val ACCOUNT_NOT_FOUND = 400.113f
            const val OLD_API_VERSION = 403.099f
            const val OPERATOR_DATA_ERROR = 400.109f
            const val PAYLOAD_TOO_LARGE = 413.000f
            const val MESSAGE_ALREADY_CREATED = 400.118f
            const val BLOCKED_BY_RECEIVER = 400.117f
        }
    }

    private var id: Float = 0f
    fun id(): Float {
        return id
    }

    private var code: String? = null
    fun code(): String? {
        return code
    }

    /**
     * Overriding Exception.message means that without an ErrorModel, message() is null rather than
     * the cause's text.
     */
    override var message: String? = null
    fun message(): String? {
        return message
    }

    override val toastMessageRes: Int
        get() = R.string.something_went_wrong

    override fun toString(): String {
        return "EADeliveryException {id='$id', code='$code', message='$message'}"
    }

    /**
     * Runs after the property initializers above, so these values stick; moved above them, the
     * initializers would reset them. With no ErrorModel, id stays 0f and matches no code.
     */
    init {
        if (errorModel != null) {
            id = errorModel.id
            code = errorModel.code
            message = errorModel.message
        }
    }
}
