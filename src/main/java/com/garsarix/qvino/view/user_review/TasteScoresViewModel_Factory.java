/*
 * Produces TasteScoresViewModel objects for Dagger, pairing a SharedPrefs provider with a
 * ReviewsInteractor provider. The providers are stored at construction and resolved only inside
 * get(), so building the factory does no work. newInstance takes ready values and calls the
 * constructor in the same parameter order.
 */
package com.garsarix.qvino.view.user_review;

import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasteScoresViewModel_Factory implements Factory<TasteScoresViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ReviewsInteractor> reviewsInteractorProvider;

  public TasteScoresViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
  }

  @Override
  public TasteScoresViewModel get() {
    // Each get() resolves both providers anew and builds a new view model, since nothing is cached
    // in this factory.
    return newInstance(sharedPrefsProvider.get(), reviewsInteractorProvider.get());
  }

  public static TasteScoresViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    return new TasteScoresViewModel_Factory(sharedPrefsProvider, reviewsInteractorProvider);
  }

  public static TasteScoresViewModel newInstance(SharedPrefs sharedPrefs,
      ReviewsInteractor reviewsInteractor) {
    return new TasteScoresViewModel(sharedPrefs, reviewsInteractor);
  }
}
