/*
 * Loads the products recognized for fileId and reports a photo as unrecognized. Both requests go
 * through ProductInteractor on the io scheduler, and their subscriptions are added to
 * compositeDisposable from ProductViewModel. Results and progress use postValue because the
 * callbacks run off the main thread. Failures post the throwable to error and a generic message.
 * fileId must be set before initViewModel or any request runs.
 */
package com.garsarix.qvino.view.photo_recognition

import androidx.lifecycle.MutableLiveData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.base.SingleLiveEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RecognizedProductsViewModel @Inject constructor(sharedPrefs: SharedPrefs,
                                                      private val productsInteractor: ProductInteractor,
                                                      cartInteractor: CartInteractor)
	:ProductViewModel(sharedPrefs, cartInteractor, productsInteractor) {

	var progressMarkPhoto = SingleLiveEvent<Boolean>()
	var successMarkedPhoto = SingleLiveEvent<Boolean>()
	var productData = MutableLiveData<List<Product>>()
	var fileId = ""

	/**
	 * Stops a recreated fragment view from starting a second initial load on the same view model.
	 */
	private var initialized = false

	fun initViewModel() {
		if (!initialized){
			loadRecognizedProducts()
			initialized = true
		}
	}

	/*
	loads the products recognized on the photo with the current file id.
	 */
	fun loadRecognizedProducts() {
		// Every path that sets progress to true resets it to false in both the success and error
		// callbacks.
		progress.postValue(true)
		compositeDisposable.add(
			productsInteractor.loadRecognizedProducts(fileId)
				.subscribeOn(Schedulers.io())
				.subscribe({
					progress.postValue(false)
					// Null entries are dropped; an empty list is still posted, so the fragment can
					// show its empty state.
					productData.postValue(it.items.filterNotNull())
				}, {
					progress.postValue(false)
					error.postValue(it)
					message.postValue(R.string.something_went_wrong)
				})
		)
	}

	fun markPhotoUnrecognized(){
		progressMarkPhoto.postValue(true)
		compositeDisposable.add(
			productsInteractor.markPhotoUnrecognized(fileId)
				.subscribeOn(Schedulers.io())
				.subscribe({
					progressMarkPhoto.postValue(false)
					// The fragment reacts to this by navigating back.
					successMarkedPhoto.postValue(true)
				}, {
					progressMarkPhoto.postValue(false)
					error.postValue(it)
					message.postValue(R.string.something_went_wrong)
				})
		)
	}
}
