/*
 * Holds one expert's screen data, namely the profile, some of their reviews and some of their
 * collections, each exposed as LiveData. For each of the three, initViewModel subscribes to a
 * local stream that posts every emission to its LiveData, then starts a remote load whose success
 * handler posts nothing, so data reaches the LiveData only through the local streams. expertId
 * must be assigned before initViewModel or any load method runs, since every call reads it. All
 * work subscribes on the io scheduler, which is why results are delivered with postValue.
 */
package com.garsarix.qvino.view.expert

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ExpertsInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ExpertViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val expertsInteractor: ExpertsInteractor,
    private val reviewsInteractor: ReviewsInteractor,
    private val collectionsInteractor: CollectionsInteractor,
) : BaseViewModel(sharedPrefs) {

    /**
     * Makes repeated initViewModel calls do nothing, so a second set of subscriptions and remote
     * loads is not added.
     */
    private var initialized = false

    lateinit var expertId : String

    var expertData: MutableLiveData<User> = MutableLiveData()
    var reviewsData : MutableLiveData<List<Review>> = MutableLiveData()
    var collectionsData : MutableLiveData<List<ProductCollection>> = MutableLiveData()


    fun initViewModel(){
        if(!initialized){
            subscribeExpertDbUpdates()
            loadExpertRemote()

            subscribeSomeReviewsDbUpdates()
            loadSomeReviewsRemote()

            subscribeCollectionsDbUpdates()
            loadCollectionsRemote()

            initialized = true
        }
    }

    private fun subscribeExpertDbUpdates(){
        // Progress stays on until the local expert stream first emits or one of the two expert
        // calls fails. A successful remote load does not clear it.
        progress.postValue(true)
        compositeDisposable.add(
        expertsInteractor.getLocalExpert(expertId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    expertData.postValue(it)
                    progress.postValue(false)
                }, {
                    progress.postValue(false)
                    postErrorMessage(it)
                }
            )
        )
    }

    /**
     * This method can also be called apart from initViewModel. Each call adds one more disposable
     * to compositeDisposable and leaves the earlier subscriptions running.
     */
    fun loadExpertRemote(){
        progress.postValue(true)
        compositeDisposable.add(
        expertsInteractor.loadExpertRemote(expertId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {

                }, {
                    progress.postValue(false)
                    postErrorMessage(it)
                }
            )
        )
    }

    /**
     * Unlike the expert calls, the review and collection calls never touch progress, and their
     * failures surface only through postErrorMessage.
     */
    private fun subscribeSomeReviewsDbUpdates(){
        compositeDisposable.add(
        reviewsInteractor.getLocalSomeExpertReviews(expertId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    reviewsData.postValue(it)
                }, {
                    postErrorMessage(it)
                }
            )
        )
    }

    fun loadSomeReviewsRemote(){
        compositeDisposable.add(
        reviewsInteractor.loadRemoteSomeExpertReviews(expertId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {

                }, {
                    postErrorMessage(it)
                }
            )
        )
    }

    private fun subscribeCollectionsDbUpdates(){
        compositeDisposable.add(
        collectionsInteractor.getSomeExpertCollectionsLocal(expertId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    collectionsData.postValue(it)
                }, {
                    postErrorMessage(it)
                }
            )
        )
    }

    fun loadCollectionsRemote(){
        compositeDisposable.add(
            collectionsInteractor.loadSomeExpertCollectionsRemote(expertId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {

                    }, {
                        postErrorMessage(it)
                    }
                )
        )
    }
}
