/*
 * Fetches quizzes and submits answers through the quiz service. After a successful answer, it
 * writes the earned points into the local cache. It first updates the manufacturer or product rows
 * named by the quiz manager's map, then the user's point balance.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.requests.AnswerQuizBody
import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.external.services.QuizService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.view.quiz.models.QuizManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class QuizInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    private val quizService: QuizService
) : BaseInteractor(sharedPrefs, database) {

    fun loadRemoteQuiz(quizId: String): Single<Quiz> {
        return quizService.getQuiz(quizId, FieldsHelper.getQuizFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
    }

    fun answerQuiz(quizManager: QuizManager): Single<AnsweredQuizResponseModel> {
        return quizService.answerQuiz(quizManager.quizId, AnswerQuizBody(answeredQuestions = quizManager.answeredQuestions), FieldsHelper.getAnsweredQuizFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { answeredQuizModel ->
                updateQuizTargetCache(quizManager.cacheToUpdate, answeredQuizModel)
                updateUserBonusPoints(answeredQuizModel.user)
            }
    }

    /**
     * A missing response or quiz counts as 0 points. Each id in the map is updated on its own,
     * so a map may name a manufacturer, a product, both, or neither.
     */
    private fun updateQuizTargetCache(cacheToUpdate: Map<String, String>, responseModel: AnsweredQuizResponseModel?) {
        // Example: a response with quiz bonusPoints 10 and a map holding only MANUFACTURER_ID
        // writes 10 to that manufacturer and leaves products alone.
        val pointsFromAnsweredQuiz = responseModel?.quiz?.bonusPoints ?: 0
        cacheToUpdate["MANUFACTURER_ID"]?.let { id ->
            getDatabase().manufacturersDAO().updateBonusPoints(pointsFromAnsweredQuiz, id)
        }
        cacheToUpdate["PRODUCT_ID"]?.let { id ->
            getDatabase().productDao().updateDegustationVideoPoints(pointsFromAnsweredQuiz, id)
        }
    }

    private fun updateUserBonusPoints(user: User?) {
        // This runs even when the response carries no user, using 0 points and an empty id as
        // fallbacks.
        getDatabase().usersDao().updatePoints(user?.balances?.points ?: 0, user?.id ?: "")
    }
}
