/*
 * Feeds a certificates screen with certificate levels and an intro certificate through the two
 * LiveData fields. Streams read from CertificateInteractor post levels and the intro as they emit,
 * while the remote load calls ignore their success values and only drive the inherited progress,
 * error and message. A country or language change clears the intro and refreshes with the cache
 * cleared, and a finished quiz that granted a level reloads the levels. Every subscription runs on
 * the IO scheduler, hence postValue, and is kept in compositeDisposable.
 */
package com.garsarix.qvino.view.certificates

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NotFoundException
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Certificate
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.global_observables.CompletedCertificateQuizBus
import com.garsarix.qvino.business_logic.global_observables.CountryChangedBus
import com.garsarix.qvino.business_logic.global_observables.LanguageChangedObservable
import com.garsarix.qvino.view.base.BaseViewModel

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class WineAcademyViewModel @Inject constructor(
	sharedPrefs : SharedPrefs,
	private val certificateInteractor : CertificateInteractor,
) : BaseViewModel(sharedPrefs) {
	
	val levels = MutableLiveData<List<CertificateLevel>>()
	val certificateIntro = MutableLiveData<Certificate>()
	/**
	 * Makes initCertificateLevelUpdates a no-op after its first call, so repeat calls add no
	 * duplicate subscriptions or loads.
	 */
	private var initialized = false
	
	/**
	 * The streams are subscribed before the two loads start, so they are already listening when
	 * the loads begin.
	 */
	fun initCertificateLevelUpdates() {
		if(!initialized) {
			subscribeChangedCountryEvents()
			subscribeLanguage()
			subscribeCertificateIntroDbUpdates()
			subscribeCertificateLevelDbUpdates()
			subscribeCompletedCertificateQuizEvents()
			loadCertificateIntroVideo()
			loadCertificateLevelsRemote()
			initialized = true
		}
	}
	
	/**
	 * Only the country and language handlers pass true; a completed quiz reloads the levels with
	 * the cache kept.
	 */
	fun refresh(
		clearCache : Boolean = false
	) {
		loadCertificateIntroVideo()
		loadCertificateLevelsRemote(clearCache)
	}
	
	private fun subscribeChangedCountryEvents() {
		compositeDisposable.add(
			CountryChangedBus
				.busInstance
				.toObservable()
				.subscribeOn(Schedulers.io())
				.subscribe {
					// Clears the old intro at once so observers do not keep showing it while the
					// reload runs.
					certificateIntro.postValue(null)
					this.refresh(true)
				}
		)
	}

	private fun subscribeLanguage() {
		compositeDisposable.add(
			LanguageChangedObservable
				.getInstance()
				.toObservable()
				.subscribeOn(Schedulers.io())
				.subscribe {
					certificateIntro.postValue(null)
					refresh(true)
				}
		)
	}
	
	private fun subscribeCertificateLevelDbUpdates() {
		// This stream clears the flag only on an emission where some level has a non-null
		// completedBlockCount, or on an error; an empty list, or one where every count is null,
		// leaves it set.
		progress.postValue(true)
		compositeDisposable.add(
			certificateInteractor
				.getCertificateLevelsLocal()
				.subscribeOn(Schedulers.io())
				.doOnError {
					Timber.d(it,"ERROR_%s","subscribeCertificateLevel")
				}
				.subscribe(
					{ data ->
						levels.postValue(data)
						if(data.any { it.completedBlockCount != null }) progress.postValue(false)
					}, {
						progress.postValue(false)
						error.postValue(it)
					}
				)
		)
	}

	private fun loadCertificateLevelsRemote(
		clearCache : Boolean = false,
	) {
		progress.postValue(true)
		compositeDisposable.add(
			certificateInteractor
				.loadBaseCertificateLevelRemote(clearCache)
				.subscribeOn(Schedulers.io())
				.subscribe(
					{
						progress.postValue(false)
					},
					{
						progress.postValue(false)
						error.postValue(it)
						message.postValue(R.string.something_went_wrong)
					}
				)
		)
	}
	
	private fun subscribeCertificateIntroDbUpdates() {
		compositeDisposable.add(
			certificateInteractor
				.getCertificateLevelIntro()
				.subscribeOn(Schedulers.io())
				.doOnError {
					Timber.e(it)
				}
				.subscribe({ data ->
					certificateIntro.postValue(data)
				},
					{
						error.postValue(it)
					})
		)
	}
	
	private fun loadCertificateIntroVideo() {
		compositeDisposable.add(
			certificateInteractor
				.loadCertificateLevelIntro()
				.subscribeOn(Schedulers.io())
				.subscribe({
					
				}, {
					// A NotFoundException means there is no intro, so it is dropped without
					// posting an error or a message.
					if(it is NotFoundException) return@subscribe
					error.postValue(it)
					message.postValue(R.string.something_went_wrong)
				})
		)
	}
	
	private fun subscribeCompletedCertificateQuizEvents() {
		compositeDisposable.add(
			CompletedCertificateQuizBus
				.busInstance
				.toObservable()
				.subscribeOn(Schedulers.io())
				.subscribe {
					if(it.receivedLevel) {
						loadCertificateLevelsRemote()
					}
				}
		)
	}
}
