package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

/**
 * A data class, so two answers with the same text are equal.
 */
data class Answer(
    val text: String?
) : Serializable
