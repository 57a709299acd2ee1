/*
 * Loads a quiz by id from QuizInteractor on the IO scheduler and reports the result through
 * LiveData. quizProgress goes true before the request and false on both success and failure. All
 * updates use postValue because the callbacks run off the main thread. The subscription is added
 * to the base class's compositeDisposable.
 */
package com.garsarix.qvino.view.degustation_video

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DegustationVideoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val quizInteractor: QuizInteractor,
): BaseViewModel(sharedPrefs) {

    /**
     * Keeps the last quiz and hands it to any new observer, which the fragment guards against with
     * requestInitiated.
     */
    var quizData = MutableLiveData<Quiz>()
    /**
     * Spinner state for the quiz button, sent as one-shot events.
     */
    var quizProgress = SingleLiveEvent<Boolean>()

    fun loadQuiz(quizId: String) {
        quizProgress.postValue(true)

        compositeDisposable.add(quizInteractor.loadRemoteQuiz(quizId)
            .subscribeOn(Schedulers.io())
            .subscribe({ quiz ->
                quizProgress.postValue(false)
                quizData.postValue(quiz)
            }, {
                // Failures clear the spinner and send both the throwable and a generic message
                // resource through the base class streams.
                quizProgress.postValue(false)
                error.postValue(it)
                message.postValue(R.string.something_went_wrong)
            })
        )
    }
}
