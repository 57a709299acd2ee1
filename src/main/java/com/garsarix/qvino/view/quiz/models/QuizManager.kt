/*
 * Bundles a quiz's questions with its id, a cache map and an optional return screen, and keeps one
 * answer slot per question.
 */
package com.garsarix.qvino.view.quiz.models

import com.garsarix.qvino.business_logic.data.models.Question
import java.io.Serializable
import ru.terrakok.cicerone.Screen

class QuizManager(
    val questions: Array<Question>,
    val quizId: String,
    val cacheToUpdate: HashMap<String, String>,
    val screenToBack: Screen?
): Serializable {
    /**
     * Index of the last question, which is -1 when the array is empty.
     */
    val lastStageNumber = questions.size - 1
    val answeredQuestions = initAnsweredList()

    private fun initAnsweredList(): ArrayList<QuizAnswer> {
        val list = ArrayList<QuizAnswer>()
        questions.forEach {
            // Each question gets a slot that starts at -1, so the list starts out the same size as
            // questions.
            list.add(QuizAnswer(-1))
        }
        return list
    }
}
