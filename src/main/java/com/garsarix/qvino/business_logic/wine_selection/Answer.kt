/*
 * One answer choice: a text resource plus the points it adds to each of five wine-property scores.
 */
package com.garsarix.qvino.business_logic.wine_selection

import androidx.annotation.StringRes
import java.io.Serializable

class Answer constructor(
    @StringRes val textRes: Int,
    val acidity: Int,
    val tannin: Int,
    val aroma: Int,
    val sugar: Int,
    val body: Int
) : Serializable
