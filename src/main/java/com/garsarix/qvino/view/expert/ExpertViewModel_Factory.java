/*
 * Dagger Factory that builds an ExpertViewModel from four dependencies: shared prefs and the
 * experts, reviews and collections interactors. get() resolves each provider and forwards the
 * values to newInstance, which calls the constructor; create() holds the providers for later get()
 * calls. Parameter order is the same across the constructor, create(), get() and newInstance, and
 * since each type differs, a mismatch fails to compile rather than miswiring.
 */
package com.garsarix.qvino.view.expert;

import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ExpertsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertViewModel_Factory implements Factory<ExpertViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ExpertsInteractor> expertsInteractorProvider;

  private final Provider<ReviewsInteractor> reviewsInteractorProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get().
   */
  public ExpertViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ExpertsInteractor> expertsInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.expertsInteractorProvider = expertsInteractorProvider;
    this.reviewsInteractorProvider = reviewsInteractorProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  @Override
  public ExpertViewModel get() {
    // The four providers are read left to right, so any side effects of resolving them happen in
    // that order; a new view model results each time.
    return newInstance(sharedPrefsProvider.get(), expertsInteractorProvider.get(), reviewsInteractorProvider.get(), collectionsInteractorProvider.get());
  }

  public static ExpertViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ExpertsInteractor> expertsInteractorProvider,
      Provider<ReviewsInteractor> reviewsInteractorProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    return new ExpertViewModel_Factory(sharedPrefsProvider, expertsInteractorProvider, reviewsInteractorProvider, collectionsInteractorProvider);
  }

  public static ExpertViewModel newInstance(SharedPrefs sharedPrefs,
      ExpertsInteractor expertsInteractor, ReviewsInteractor reviewsInteractor,
      CollectionsInteractor collectionsInteractor) {
    return new ExpertViewModel(sharedPrefs, expertsInteractor, reviewsInteractor, collectionsInteractor);
  }
}
