package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

/**
 * Up to three taste notes, first to third; an unused slot is null.
 */
data class TasteKinds(
    val first: String?,
    val second: String?,
    val third: String?
) : Serializable
