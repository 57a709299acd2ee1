/*
 * Dagger Factory that builds ExpertReviewViewModel from SharedPrefs and a ProductInteractor. get()
 * resolves both providers, prefs first, and hands them to newInstance, which constructs the view
 * model; create() only wraps the providers, so nothing is resolved until get() is called.
 */
package com.garsarix.qvino.view.expert_review;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertReviewViewModel_Factory implements Factory<ExpertReviewViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ExpertReviewViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ExpertReviewViewModel get() {
    // Each call builds a new view model; whether the dependencies are shared between calls depends
    // on how the providers are scoped.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  public static ExpertReviewViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ExpertReviewViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  public static ExpertReviewViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new ExpertReviewViewModel(sharedPrefs, productInteractor);
  }
}
