/*
 * Holds four taste scores, each nullable and changeable after construction.
 */
package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

data class TasteScore(
    var body: Int?,
    var tannin: Int?,
    var sweetness: Int?,
    var acidity: Int?
) : Serializable
