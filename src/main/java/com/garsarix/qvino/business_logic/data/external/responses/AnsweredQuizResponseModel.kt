/*
 * Result of answering a quiz: the quiz, user, correct count and bonus points, all nullable.
 * Because it implements java.io.Serializable, each non-null field value must be serializable too.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.business_logic.data.models.User
import java.io.Serializable

class AnsweredQuizResponseModel(
    val quiz: Quiz?,
    val user: User?,
    val correctCount: Int?,
    val bonusPoints: Int?,
) : Serializable
