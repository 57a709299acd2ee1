/*
 * Result of an email confirmation, with nullable bonus points and user.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.User

class EmailConfirmResponseModel(
        val bonusPoints: Int?,
        val user: User?
)
