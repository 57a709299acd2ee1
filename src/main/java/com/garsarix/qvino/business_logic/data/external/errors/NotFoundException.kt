/*
 * Network error for a not-found id; it keeps the default toast message.
 */
package com.garsarix.qvino.business_logic.data.external.errors

class NotFoundException(error: ErrorModel?, cause: Throwable?) : NetworkException(error, cause) {

}
