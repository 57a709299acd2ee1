/*
 * Builds FiltersViewModel instances for dependency injection from two stored providers, one for
 * SharedPrefs and one for ProductInteractor. The providers are kept, not called, when the factory
 * is made; each get() call asks both for a value and hands them to newInstance, which calls the
 * view model constructor.
 */
package com.garsarix.qvino.view.filters;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public FiltersViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Providers are read in constructor parameter order, SharedPrefs first and then
    // ProductInteractor, and a new view model is returned each time.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new FiltersViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  public static FiltersViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new FiltersViewModel(sharedPrefs, productInteractor);
  }
}
