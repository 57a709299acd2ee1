/*
 * Turns a generic NetworkException into a more specific subclass chosen by its numeric id,
 * carrying over the error model and cause; an unmatched id returns the same instance.
 */
package com.garsarix.qvino.business_logic.data.external.errors

class ErrorsFactory {
    companion object {
        fun createError(baseError: NetworkException): NetworkException {
            return when (baseError.id()) {
                NetworkException.Codes.NOT_FOUND -> NotFoundException(baseError.errorModel, baseError.throwable)
                // BALANCE_TOO_LOW has the same value, so it also maps here.
                NetworkException.Codes.OPERATOR_DATA_ERROR -> BalanceLowException(baseError.errorModel, baseError.throwable)
                NetworkException.Codes.NOT_ENOUGH_IN_STOCK -> NotEnoughInStockException(
                    baseError.errorModel,
                    baseError.throwable
                )
                else -> return baseError
            }
        }
    }
}
