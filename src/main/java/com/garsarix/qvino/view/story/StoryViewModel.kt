/*
 * Loads one story for a screen. The local stream is subscribed first, and each story it emits is
 * pushed into storyData. A remote load is then started, but its success result is ignored here.
 * Both run on the io scheduler, share the base class's progress flag and error posting, and are
 * held in compositeDisposable. storyId must be set before initViewModel runs.
 */
package com.garsarix.qvino.view.story

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.business_logic.data.external.interactors.StoriesInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.view.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StoryViewModel @Inject constructor(sharedPrefs: SharedPrefs,
                                         private val storiesInteractor: StoriesInteractor) : BaseViewModel(sharedPrefs) {

    var storyData: MutableLiveData<Story> = MutableLiveData()
    private var initialized = false

    lateinit var storyId: String

    /**
     * The initialized flag turns repeat calls into no-ops, so the local subscription is never
     * duplicated.
     */
    fun initViewModel() {
        if (!initialized) {
            subscribeStoryDbUpdates()
            loadStoryRemote()
            initialized = true
        }
    }

    private fun subscribeStoryDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(
            storiesInteractor.getLocalStory(storyId)
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    storyData.postValue(data)
                    // Every emitted story is posted, but progress is cleared only once a story has
                    // a body; a story with a null body leaves the spinner on.
                    if (data.body != null) {
                        progress.postValue(false)
                    }
                }, {
                    progress.postValue(false)
                    postErrorMessage(it)
                })
        )

    }

    /**
     * Success does nothing here. Progress is cleared either by the local stream delivering a story
     * with a body or by this error branch.
     */
    fun loadStoryRemote() {
        progress.postValue(true)
        compositeDisposable.add(
            storiesInteractor.loadStoryRemote(storyId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                    progress.postValue(false)
                    postErrorMessage(it)
                })
        )
    }


}
