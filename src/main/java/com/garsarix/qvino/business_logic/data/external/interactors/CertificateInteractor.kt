/*
 * Fetches certificate content (intro, levels, blocks, quizzes) from CertificateService and writes
 * each successful response into QvinoDatabase, and separately exposes database streams mapped into
 * app models. Remote loaders return a Single and subscribe on the io scheduler, and their database
 * writes run in doOnSuccess before subscribers get the value. The local getters return Flowables
 * and map stored rows or relations into models. Callers load from the network to fill or refresh
 * the cache, and the local getters then read those stored rows. answerQuiz also updates lesson and
 * level rows based on the grading response.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.requests.AnswerQuizBody
import com.garsarix.qvino.business_logic.data.external.responses.CertificateAnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.CertificateLevelsListResponseModel
import com.garsarix.qvino.business_logic.data.external.services.CertificateService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.relations.LevelWithBlocks
import com.garsarix.qvino.business_logic.data.internal.relations.LevelWithBlocksOfLessons
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.business_logic.data.models.Certificate
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.view.quiz.models.QuizManager

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CertificateInteractor @Inject constructor(sharedPrefs: SharedPrefs,
                                                database: QvinoDatabase,
                                                private val certificateService: CertificateService) :
    BaseInteractor(sharedPrefs, database) {

    /**
     * Reads only the database and maps each stored intro emission into a Certificate model.
     */
    fun getCertificateLevelIntro(): Flowable<Certificate> {
        return database.certificateIntroDao().getCertificateIntro().map {
            Certificate.toCertificate(it)
        }
    }

    /**
     * The intro fields are built with a null argument, and on success the stored intro is replaced
     * through insertCertificateIntroWithClear rather than merged.
     */
    fun loadCertificateLevelIntro(): Single<Certificate> {
        return certificateService.getCertificateLevelIntroVideo(
            FieldsHelper.getCertificateIntroFields(null)
                .toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                database.certificateIntroDao().insertCertificateIntroWithClear(it)
            }
    }

    /**
     * When clearCache is true, levels, blocks, lessons and the intro are wiped before the upsert,
     * so rows missing from the new response do not survive. Position comes from the server's list
     * order: with 3 items, sortNumber becomes 0, 1, 2 and only index 2 gets isLastItem. An empty
     * list flags nothing and upserts an empty list.
     */
    fun loadBaseCertificateLevelRemote(
        clearCache: Boolean = false
    ): Single<CertificateLevelsListResponseModel> {
        return certificateService.getCertificateLevels(
            FieldsHelper.getCertificateLevelByCertificateFragmentFields("items")
                .toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { certificateLevelsListResponseModel ->
                if (clearCache) {
                    database.certificateDao().clearAllLevels()
                    database.certificateDao().clearAllBlocks()
                    database.certificateDao().clearAllLessons()
                    //Clear intro
                    database.certificateIntroDao().clearAll()
                }
                certificateLevelsListResponseModel.items.forEachIndexed { index, it ->
                    it.sortNumber = index
                    it.isLastItem = index == certificateLevelsListResponseModel.items.size - 1
                }
                database.certificateDao().upsertBaseCertificateLevel(
                    certificateLevelsListResponseModel.items
                )
            }
    }

    /**
     * Same flow as loadBaseCertificateLevelRemote but with preview fields and
     * upsertCertificatePreview. A clearCache call here also deletes the stored intro, which this
     * method does not reload.
     */
    fun loadCertificateLevelsPreviewRemote(
        clearCache: Boolean = false
    ): Single<CertificateLevelsListResponseModel> {
        return certificateService.getCertificateLevels(
            FieldsHelper.getCertificateLevelPreviewFields("items")
                .toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { certificateLevelsListResponseModel ->
                if (clearCache) {
                    database.certificateDao().clearAllLevels()
                    database.certificateDao().clearAllBlocks()
                    database.certificateDao().clearAllLessons()
                    //Clear intro
                    database.certificateIntroDao().clearAll()
                }
                // Index order sets sortNumber, and only the final index gets isLastItem, which
                // matches the base level loader.
                certificateLevelsListResponseModel.items.forEachIndexed { index, it ->
                    it.sortNumber = index
                    it.isLastItem = index == certificateLevelsListResponseModel.items.size - 1
                }
                database.certificateDao().upsertCertificatePreview(
                    certificateLevelsListResponseModel.items
                )
            }
    }

    /**
     * Requests one level with the detail field set and stores it through the detail-specific
     * upsert.
     */
    fun loadCertificateLevelWithBlocks(levelId: String): Single<CertificateLevel> {
        return certificateService.getCertificateLevelById(
            levelId,
            FieldsHelper.getCertificateLevelByDetailFields(null)
                .toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                database.certificateDao().upsertDetailCertificateLevel(it)
            }
    }

    /**
     * Same request as loadCertificateLevelWithBlocks, but it uses the bonus-block field set and
     * its own upsert.
     */
    fun loadCertificateLevelByIdForBonusBlockRemote(levelId: String): Single<CertificateLevel> {
        return certificateService.getCertificateLevelById(
            levelId,
            FieldsHelper.getCertificateLevelByBonusBlockFields(null)
                .toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { certificateLevel ->
                database.certificateDao().upsertBonusBlockCertificateLevel(certificateLevel)
            }
    }

    fun loadRemoteCertificateBlock(blockId: String, levelId: String): Single<CertificateBlock> =
        certificateService.getCertificateBlock(
            blockId,
            FieldsHelper.getCertificateBlockInfoFields("").toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // The caller's levelId is assigned before the upsert, so the stored block carries
                // that level id whatever the response held.
                it.levelId = levelId
                database.certificateDao().upsertDetailedCertificateBlock(it)
                // The block's product collection is stored separately, and only when the response
                // includes one.
                it.productCollection?.let { it1 ->
                    database.productCollectionDAO().upsertCollection(it1)
                }
            }

    /**
     * Each emitted list of level-with-blocks relations is converted element by element into
     * CertificateLevel models.
     */
    fun getCertificateLevelsLocal(): Flowable<List<CertificateLevel>> =
        database.certificateDao().getLevelsWithBlocks().map { levels ->
            levels.map {
                LevelWithBlocks.toCertificateLevel(it)
            }
        }

    /**
     * Like getCertificateLevelsLocal, but it reads the relation that also nests lessons inside
     * blocks.
     */
    fun getCertificateLevelsWithBlocksOfLessonsLocal(): Flowable<List<CertificateLevel>> =
        database.certificateDao().getLevelsWithBlocksOfLessons().map { levels ->
            levels.map {
                LevelWithBlocksOfLessons.toCertificateLevel(it)
            }
        }

    /**
     * The flatMap wraps each mapped list in Flowable.just, so each database emission yields one
     * mapped list.
     */
    fun loadCashbackLevelsLocal(): Flowable<List<CashbackLevel>> {
        return database.cashbackLevelDAO().getCashbackLevels().flatMap { cashbackLevelsList ->
            Flowable.just(cashbackLevelsList.map { CashbackLevel.toCashbackLevel(it) })
        }
    }

    /**
     * The non-null assertion means a null row from getBlock ends the stream with a
     * NullPointerException instead of emitting.
     */
    fun getCertificateBlockSingleLocal(blockId: String): Flowable<CertificateBlock> =
        database.certificateDao().getBlock(blockId).map { CertificateBlock.toCertificateBlock(it!!) }

    fun getLocalCertificateLevel(id: String): Flowable<CertificateLevel> =
        database.certificateDao().getLevelWithBlocks(id).map {
            LevelWithBlocks.toCertificateLevel(it)
        }

    /**
     * Returns the quiz without writing anything to the database, and the nullable quizId is passed
     * straight to the service.
     */
    fun loadRemoteQuiz(quizId: String?): Single<Quiz> =
        certificateService.getQuiz(quizId, FieldsHelper.getQuizFields("").toString())
            .bindWithUtils()
            .subscribeOn(Schedulers.io())

    /**
     * Sends the answered questions from quizManager and applies the grading result to the local
     * lesson and level rows.
     */
    fun answerQuiz(
        quizManager: QuizManager,
        lessonId: String,
        blockId: String
    ): Single<CertificateAnsweredQuizResponseModel> =
        certificateService.answerQuiz(
            quizManager.quizId,
            AnswerQuizBody(quizManager.answeredQuestions),
            FieldsHelper.getCertificateAnsweredQuizFields("").toString()
        )
            .bindWithUtils()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { certificateAnsweredQuizResponseModel ->

                //If all questions are answered correctly, update the lesson to show the green check
                certificateAnsweredQuizResponseModel.run {
                    // A full score marks the lesson. For example, 5 answered with correctCount 5
                    // updates the lesson, while 5 answered with correctCount 4 leaves it
                    // unchanged.
                    if (quizManager.answeredQuestions.size == correctCount) {
                        database.certificateDao().updateLessonAfterQuiz(blockId, lessonId)
                    }
                    // A completed level is returned only when the response includes one, and it is
                    // then upserted into the stored levels.
                    if (completedCertificateLevel != null) {
                        database.certificateDao()
                            .upsertCompletedCertificateLevel(completedCertificateLevel)
                    }
                }
            }.map { responseBody ->
                if (responseBody.completedCertificateLevel != null) {
                    // map runs after doOnSuccess, so this synchronous read sees the level after
                    // the upsert. The stored sortNumber and isLastItem, which the list loaders set
                    // from list order, are copied onto the response's level.
                    database.certificateDao().getCertificateLevelSync(
                        responseBody.completedCertificateLevel.id
                    ).run {
                        responseBody.completedCertificateLevel.sortNumber = sortNumber
                        responseBody.completedCertificateLevel.isLastItem = isLastItem
                    }
                }
                responseBody
            }
}
