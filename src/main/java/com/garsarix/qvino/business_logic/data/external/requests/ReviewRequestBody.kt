/*
 * Serializable review request in which only the rating is required and the other fields are
 * assigned after construction.
 */
package com.garsarix.qvino.business_logic.data.external.requests

import com.garsarix.qvino.business_logic.data.models.TasteKinds
import com.garsarix.qvino.business_logic.data.models.TasteScore

import java.io.Serializable

data class ReviewRequestBody(val rating: Int): Serializable {
    /**
     * Only rating is part of the data class equals, hashCode, copy and toString, and reading any
     * unassigned lateinit field throws.
     */
    lateinit var aftertasteDuration: Number
    lateinit var tasteKinds: TasteKinds
    lateinit var tasteScores: TasteScore
    lateinit var text: String
}
