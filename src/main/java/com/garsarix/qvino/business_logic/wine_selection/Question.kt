/*
 * A question's text resource and its answer choices; selectedAnswer must be assigned before it is
 * read.
 */
package com.garsarix.qvino.business_logic.wine_selection

import androidx.annotation.StringRes
import java.io.Serializable

class Question(@StringRes val questionTextRes: Int, val allAnswers: Array<Answer>) : Serializable {

    lateinit var selectedAnswer: Answer

}
