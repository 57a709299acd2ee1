/*
 * Sign-in result with a nullable session id and nullable user.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.User

class SignInResponseModel(
        val sessionId: String?,
        val user: User?
)
