/*
 * Request body that carries the list of answered quiz questions for submission.
 */
package com.garsarix.qvino.business_logic.data.external.requests

import com.garsarix.qvino.view.quiz.models.QuizAnswer

import java.util.ArrayList

class AnswerQuizBody(val answeredQuestions: ArrayList<QuizAnswer>)
