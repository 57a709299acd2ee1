/*
 * Builds CompareViewModel objects for Dagger from three providers: SharedPrefs, CompareInteractor
 * and ProductInteractor. get() reads each provider once per call, in that order, and passes the
 * values to newInstance, which calls the constructor. create stores the providers without
 * resolving them, so every dependency is fetched lazily, once for each view model built.
 */
package com.garsarix.qvino.view.compare;

import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareViewModel_Factory implements Factory<CompareViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CompareInteractor> compareInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public CompareViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.compareInteractorProvider = compareInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public CompareViewModel get() {
    // Each get() call returns a new CompareViewModel. Whether the interactors behind it are shared
    // depends on how their own providers are bound.
    return newInstance(sharedPrefsProvider.get(), compareInteractorProvider.get(), productInteractorProvider.get());
  }

  public static CompareViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new CompareViewModel_Factory(sharedPrefsProvider, compareInteractorProvider, productInteractorProvider);
  }

  /**
   * Parameter order, SharedPrefs then CompareInteractor then ProductInteractor, must match the
   * view model constructor and the call in get().
   */
  public static CompareViewModel newInstance(SharedPrefs sharedPrefs,
      CompareInteractor compareInteractor, ProductInteractor productInteractor) {
    return new CompareViewModel(sharedPrefs, compareInteractor, productInteractor);
  }
}
