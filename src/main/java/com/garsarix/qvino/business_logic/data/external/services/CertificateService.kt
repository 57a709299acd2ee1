/*
 * Declares Retrofit calls for the certificate flow: the certificate itself, its levels, each
 * level's blocks, single blocks, quizzes and quiz answers. Callers can move down from levels to
 * blocks by passing a level id, then fetch a quiz by id and post answers to it. Each method
 * returns an RxJava Single and takes a "_fields" value that selects the returned fields.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.AnswerQuizBody
import com.garsarix.qvino.business_logic.data.external.responses.CertificateAnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.CertificateBlockListResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.CertificateLevelsListResponseModel
import com.garsarix.qvino.business_logic.data.models.Certificate
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.data.models.Quiz

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CertificateService {
    /**
     * Despite its name, this call fetches the user's whole Certificate model from the certificate
     * endpoint.
     */
    @GET("/api/v1/user/certificate")
    fun getCertificateLevelIntroVideo(@Query("_fields") fields: String): Single<Certificate>

    /**
     * When the caller omits limit, the request always asks for 4 levels.
     */
    @GET("/api/v1/user/certificate/levels")
    fun getCertificateLevels(@Query("_fields") fields: String, @Query("limit") limit: Int = 4): Single<CertificateLevelsListResponseModel>

    /**
     * The blockId parameter fills the {levelId} segment, so a level id must be passed here.
     */
    @GET("/api/v1/user/certificate/levels/{levelId}")
    fun getCertificateLevelById(
        @Path("levelId") blockId: String,
        @Query("_fields") fields: String
    ): Single<CertificateLevel>

    @GET("/api/v1/user/certificate/levels/{levelId}/blocks")
    fun getCertificateBlocks(
        @Path("levelId") levelId: String,
        @Query("_fields") fields: String
    ): Single<CertificateBlockListResponseModel>

    @GET("/api/v1/user/certificate/blocks/{blockId}")
    fun getCertificateBlock(
        @Path("blockId") blockId: String,
        @Query("_fields") fields: String
    ): Single<CertificateBlock>

    /**
     * Retrofit rejects a null path value, so a null quizId fails the request instead of reaching
     * the server.
     */
    @GET("/api/v1/quizzes/{quizId}")
    fun getQuiz(
        @Path("quizId") quizId: String?,
        @Query("_fields") fields: String
    ): Single<Quiz>

    /**
     * Answers go to the certificate quizzes path, not the plain quizzes path used by getQuiz.
     */
    @POST("/api/v1/certificate/quizzes/{quizId}")
    fun answerQuiz(
        @Path("quizId") quizId: String,
        @Body quizBody: AnswerQuizBody,
        @Query("_fields") fields: String
    ): Single<CertificateAnsweredQuizResponseModel>
}
