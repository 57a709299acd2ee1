/*
 * Submits the collected quiz answers through the interactor on an IO thread and reports the
 * outcome through LiveData. progress is set to true before the request and back to false on both
 * success and failure. Success posts quizResult; failure posts the error together with a generic
 * message resource.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.external.responses.CertificateAnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.quiz.models.QuizManager
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CertificateQuizStageViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: CertificateInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * LiveData keeps its last value, so a newly attached observer receives the earlier result
     * again. The fragment guards against this by reference.
     */
    var quizResult: MutableLiveData<CertificateAnsweredQuizResponseModel> = MutableLiveData()

    fun answerQuiz(quizManager: QuizManager, lessonId: String, blockId: String) {
        progress.postValue(true)
        compositeDisposable.add(
            interactor.answerQuiz(quizManager, lessonId, blockId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progress.postValue(false)
                    quizResult.postValue(it)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
