package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

/**
 * One quiz question with its answers in the order the server sends them.
 */
data class Question(
    val question: String?,
    val answers: List<Answer?>?
) : Serializable
