/*
 * Creates ScoresInfoViewModel objects for Dagger from a SharedPrefs provider and a
 * ProductInteractor provider. create() and the constructor only store the providers. get()
 * resolves them, SharedPrefs first, and newInstance forwards the two values straight to the view
 * model constructor.
 */
package com.garsarix.qvino.view.user_review.result;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoresInfoViewModel_Factory implements Factory<ScoresInfoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ScoresInfoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ScoresInfoViewModel get() {
    // No instance is kept between calls: every get() asks both providers again and returns a
    // separate view model.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  public static ScoresInfoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ScoresInfoViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  public static ScoresInfoViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new ScoresInfoViewModel(sharedPrefs, productInteractor);
  }
}
