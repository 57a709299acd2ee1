/*
 * Submits a finished quiz and publishes the outcome through LiveData for the stage fragment.
 * answerQuiz raises progress and runs the interactor call on the io scheduler. Every value is
 * posted, because the callbacks run off the main thread. Both the success and the failure path
 * clear progress. The subscription is kept in compositeDisposable.
 */
package com.garsarix.qvino.view.quiz

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor
import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.quiz.models.QuizManager
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class QuizStageViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val quizInteractor: QuizInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Receives a value only on a successful submission; the fragment turns it into navigation.
     */
    var quizResult = MutableLiveData<AnsweredQuizResponseModel>()

    fun answerQuiz(quizManager: QuizManager) {
        progress.postValue(true)
        compositeDisposable.add(quizInteractor.answerQuiz(quizManager)
            .subscribeOn(Schedulers.io())
            .subscribe({
                progress.postValue(false)
                quizResult.postValue(it)
            }, {
                progress.postValue(false)
                // A failure posts both the throwable and a generic message resource.
                error.postValue(it)
                message.postValue(R.string.something_went_wrong)
            }))
    }
}
