/*
 * Backs an article screen by combining a local manufacturer stream with a remote article load, and
 * separately fetches a quiz on demand. initManufacturerUpdates starts both manufacturer
 * subscriptions once, and needs articleId and manufacturerId to be set first. Both paths post to
 * the shared progress value. The remoteLoading flag stops the local stream from hiding progress
 * while the remote call is still pending. Quiz loading reports through its own quizProgress event,
 * and every subscription is added to compositeDisposable.
 */
package com.garsarix.qvino.view.manufacturers.article

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ArticleViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val manufacturersInteractor: ManufacturersInteractor,
    private val quizInteractor: QuizInteractor
) : BaseViewModel(sharedPrefs) {

    /**
     * Reading either id before it is assigned throws UninitializedPropertyAccessException, so
     * callers must set both before initManufacturerUpdates.
     */
    lateinit var articleId: String
    lateinit var manufacturerId: String

    var manufacturerData = MutableLiveData<Manufacturer>()
    var quizData = MutableLiveData<Quiz>()

    /**
     * Starts true so that a local emission arriving before the remote call finishes leaves
     * progress shown.
     */
    private var remoteLoading = true
    private var initialized = false

    fun initManufacturerUpdates() {
        // Guards against repeated calls adding duplicate subscriptions to compositeDisposable.
        if (!initialized) {
            subscribeManufacturerDbUpdates()
            loadArticleRemote()

            initialized = true
        }
    }

    fun subscribeManufacturerDbUpdates() {
        progress.postValue(true)

        compositeDisposable.add(
            manufacturersInteractor.getLocalManufacturer(manufacturerId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Example: the local stream emits while the remote load is pending, so
                    // progress stays true; once the remote call has finished, later emissions post
                    // false.
                    if (!remoteLoading) {
                        progress.postValue(false)
                    }

                    manufacturerData.postValue(it)
                }, {
                    progress.postValue(false)
                    error.postValue(it)
                })
        )
    }

    fun loadArticleRemote() {
        progress.postValue(true)
        remoteLoading = true

        compositeDisposable.add(
            manufacturersInteractor.loadRemoteArticle(articleId, manufacturerId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The article is stored before this runs, and the local stream may have
                    // emitted it already, so progress is cleared here too.
                    remoteLoading = false
                    progress.postValue(false)
                }, {
                    // Cleared on failure as well, so later local emissions can still hide
                    // progress.
                    remoteLoading = false

                    progress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }

    var quizProgress = SingleLiveEvent<Boolean>()

    /**
     * Independent of the manufacturer flow, and reports through quizProgress rather than the
     * shared progress value.
     */
    fun loadQuiz(quizId: String) {
        quizProgress.postValue(true)

        compositeDisposable.add(
            quizInteractor.loadRemoteQuiz(quizId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    quizProgress.postValue(false)
                    quizData.postValue(it)
                }, {
                    quizProgress.postValue(false)
                    error.postValue(it)
                    message.postValue(R.string.something_went_wrong)
                })
        )
    }
}
