/*
 * Turns the answers collected in a selection schema into a property combination and searches for a
 * matching wine group on an IO thread. The outcome is reported through LiveData. Progress is set
 * true before the request and false on both success and failure. A found group is saved to shared
 * preferences before it is posted.
 */
package com.garsarix.qvino.view.product_selection.stages

import com.garsarix.qvino.business_logic.data.external.interactors.WineSelectionInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.wine_selection.PropertiesCombinationDefiner
import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.garsarix.qvino.business_logic.wine_selection.WineSelectionSchema
import com.garsarix.qvino.view.base.BaseViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SelectionStageViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    private val wineSelectionInteractor: WineSelectionInteractor
) : BaseViewModel(sharedPrefs) {
    var wineGroupData: SingleLiveEvent<WineGroup> = SingleLiveEvent()

    fun searchWineGroup(schema: WineSelectionSchema) {
        progress.postValue(true)

        // One entry per question, in the schema's question order.
        val answers = schema.questions.map { it.selectedAnswer }.toTypedArray()
        val definer = PropertiesCombinationDefiner(answers)

        definer.makePropertiesCombination().let {
            Timber.d("WINE_PROPERTIES_COMBINATION: %s", it)

            // Callbacks run off the main thread, which is why every update uses postValue. The
            // subscription is added to compositeDisposable.
            compositeDisposable.add(
                wineSelectionInteractor.searchWineGroup(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            progress.postValue(false)

                            // Saved before posting, so anything that reads the preference after
                            // the event sees the new group.
                            sharedPrefs.setWineGroup(it.group)

                            wineGroupData.postValue(it)
                        },
                        {
                            postErrorMessage(it)
                            progress.postValue(false)
                        }
                    )
            )
        }
    }
}
