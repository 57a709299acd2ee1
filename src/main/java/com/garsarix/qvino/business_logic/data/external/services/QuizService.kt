/*
 * Fetches a quiz by id and submits answers to it as Retrofit calls that return RxJava Singles.
 * Both methods send the _fields query parameter.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.AnswerQuizBody
import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.models.Quiz
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuizService {

    @GET("/api/v1/quizzes/{quizId}")
    fun getQuiz(
            @Path("quizId") quizId: String,
    @Query("_fields") fields: String
    ): Single<Quiz>

    /**
     * Uses the same path as getQuiz but with POST, carrying the answers as the request body and
     * parsing the reply as AnsweredQuizResponseModel.
     */
    @POST("/api/v1/quizzes/{quizId}")
    fun answerQuiz(
        @Path("quizId") quizId: String,
        @Body quizBody: AnswerQuizBody,
    @Query("_fields") fields: String
    ): Single<AnsweredQuizResponseModel>
}
