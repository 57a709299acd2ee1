/*
 * Supplies RatingViewModel instances to Dagger from two providers, SharedPrefs and
 * ReviewsInteractor. get() resolves both and hands them to newInstance, which can also be called
 * directly when both values are already at hand. create() only wraps the providers and resolves
 * nothing.
 */
package com.garsarix.qvino.view.user_review;

import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ReviewsInteractor> reviewsInteractorProvider;

  public RatingViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
  }

  @Override
  public RatingViewModel get() {
    // Java evaluates arguments left to right, so SharedPrefs is requested before
    // ReviewsInteractor, and each call asks both providers again.
    return newInstance(sharedPrefsProvider.get(), reviewsInteractorProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    return new RatingViewModel_Factory(sharedPrefsProvider, reviewsInteractorProvider);
  }

  public static RatingViewModel newInstance(SharedPrefs sharedPrefs,
      ReviewsInteractor reviewsInteractor) {
    return new RatingViewModel(sharedPrefs, reviewsInteractor);
  }
}
