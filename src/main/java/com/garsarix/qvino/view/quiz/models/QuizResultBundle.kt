/*
 * Carries the answered-quiz response, stage count and optional return screen as one Serializable
 * value.
 */
package com.garsarix.qvino.view.quiz.models

import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import java.io.Serializable
import ru.terrakok.cicerone.Screen

class QuizResultBundle(
    val response: AnsweredQuizResponseModel,
    val stagesTotal: Int,
    val screenToBack: Screen?
): Serializable
