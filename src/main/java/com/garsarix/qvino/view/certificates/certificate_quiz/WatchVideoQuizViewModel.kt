/*
 * Fetches a quiz by id on the IO scheduler and publishes it through LiveData. quizProgress is
 * raised before the request and lowered on both outcomes. Success posts the quiz to quizData,
 * while failure posts the throwable to error and a generic message resource to message.
 * manufacturerData, articleId and certificateLessonId are only held for callers; nothing in this
 * class writes them.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class WatchVideoQuizViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val interactor: CertificateInteractor
) : BaseViewModel(sharedPrefs) {

    var manufacturerData = MutableLiveData<Manufacturer>()
    var quizData = MutableLiveData<Quiz>()

    lateinit var articleId: String
    lateinit var certificateLessonId: String

    var quizProgress = SingleLiveEvent<Boolean>()

    fun loadQuiz(quizId: String?) {
        // postValue is used throughout because the callbacks below run on an IO thread, not the
        // main thread.
        quizProgress.postValue(true)

        compositeDisposable.add(
            interactor.loadRemoteQuiz(quizId)
                .subscribeOn(Schedulers.io())
                .subscribe({ quiz ->
                    quizProgress.postValue(false)
                    quizData.postValue(quiz)
                }, {
                    // Progress is cleared before reporting the error so the loading state never
                    // outlives a failed request.
                    quizProgress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }



}
