/*
 * Shows one product collection and other collections by the same expert. Local database streams
 * feed collectionData and otherCollectionsData, while the remote loads only refresh that data and
 * report errors. startLoadingCollection must be called after collectionId is set; it opens the
 * collection stream and starts the remote load. When the remote result has an expert, the
 * other-collections stream and its remote load start. Boolean flags keep each stream from being
 * subscribed twice, and every subscription goes into compositeDisposable.
 */
package com.garsarix.qvino.view.collections.item_info

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.view.base.ProductViewModel

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CollectionInfoViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
    cartInteractor: CartInteractor,
    productsInteractor: ProductInteractor,
    private val collectionsInteractor: CollectionsInteractor
) : ProductViewModel(
    sharedPrefs,
    cartInteractor,
    productsInteractor
) {
    /**
     * Must be assigned before startLoadingCollection or any load call, or the lateinit access
     * throws.
     */
    lateinit var collectionId: String
    var collectionData: MutableLiveData<ProductCollection> = MutableLiveData()
    var otherCollectionsData: MutableLiveData<List<ProductCollection>> = MutableLiveData()
    private var subscribedCollection: Boolean = false
    private var subscribedOtherCollections: Boolean = false
    private var remoteExpertId: String? = null

    fun startLoadingCollection() {
        // Later calls do nothing, while loadCollectionRemote stays public so a refresh can run
        // without reopening the database stream.
        if (!subscribedCollection) {
            subscribeCollectionDbUpdates()
            loadCollectionRemote()
            subscribedCollection = true
        }
    }


    private fun subscribeCollectionDbUpdates() {
        progress.postValue(true)
        compositeDisposable.add(collectionsInteractor
            .getCollectionLocal(collectionId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    collectionData.postValue(it)
                    // A stored record with a null description keeps progress showing until a later
                    // emission carries one.
                    if (it.description != null) {
                        progress.postValue(false)
                    }
                },
                {
                    // An error ends the local stream, so later database changes no longer reach
                    // collectionData.
                    emptyState.postValue(true)
                    postErrorMessage(it)
                }
            )
        )
    }

    fun loadCollectionRemote() {
        progress.postValue(true)
        compositeDisposable.add(collectionsInteractor
            .loadCollectionRemote(collectionId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Other collections are fetched only for collections with an expert. expertId
                    // reads collectionData at call time and falls back to the remotely loaded
                    // expert when no expert is set there yet.
                    if (it.expert != null) {
                        remoteExpertId = it.expert?.id
                        subscribeOtherCollectionsDbUpdates()
                        loadOtherCollectionsRemote()
                    }
                },
                {
                    emptyState.postValue(true)
                    postErrorMessage(it)
                }
            )
        )
    }


    /**
     * Example: if collectionData holds expert "a" and the remote result gave "b", this is "a".
     * With no collection value yet, it is "b", and with neither, it is "".
     */
    val expertId: String
        get() = collectionData.value?.expert?.id ?: remoteExpertId ?: ""

    private fun subscribeOtherCollectionsDbUpdates() {
        // The flag is set before subscribing, so every later remote load that finds an expert
        // skips this step. The expertId used is the one read on the first call.
        if (subscribedOtherCollections) {
            return
        }
        subscribedOtherCollections = true
        compositeDisposable.add(collectionsInteractor
            .getSomeExpertCollectionsLocal(expertId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { data ->
                    otherCollectionsData.postValue(data)
                },
                {
                    postErrorMessage(it)
                }
            )
        )
    }

    fun loadOtherCollectionsRemote() {
        // Success is ignored, because fresh data reaches otherCollectionsData through the local
        // stream. Failures only post an error message and do not set emptyState.
        compositeDisposable.add(collectionsInteractor
            .loadSomeExpertCollectionsRemote(expertId, collectionId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {

                },
                {
                    postErrorMessage(it)
                }
            )
        )
    }
}
