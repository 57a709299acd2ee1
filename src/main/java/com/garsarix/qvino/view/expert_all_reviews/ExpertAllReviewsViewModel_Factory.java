/*
 * Dagger Factory that produces ExpertAllReviewsViewModel objects from a SharedPrefs provider and a
 * ReviewsInteractor provider. get() resolves both, prefs first, and passes them to newInstance,
 * which calls the view model constructor; create() wraps the providers, and newInstance can also
 * be called directly with ready objects.
 */
package com.garsarix.qvino.view.expert_all_reviews;

import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertAllReviewsViewModel_Factory implements Factory<ExpertAllReviewsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ReviewsInteractor> reviewsInteractorProvider;

  /**
   * Only stores the providers; resolving waits until get(), so constructing this factory does not
   * create either dependency.
   */
  public ExpertAllReviewsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
  }

  @Override
  public ExpertAllReviewsViewModel get() {
    return newInstance(sharedPrefsProvider.get(), reviewsInteractorProvider.get());
  }

  public static ExpertAllReviewsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider) {
    return new ExpertAllReviewsViewModel_Factory(sharedPrefsProvider, reviewsInteractorProvider);
  }

  public static ExpertAllReviewsViewModel newInstance(SharedPrefs sharedPrefs,
      ReviewsInteractor reviewsInteractor) {
    return new ExpertAllReviewsViewModel(sharedPrefs, reviewsInteractor);
  }
}
