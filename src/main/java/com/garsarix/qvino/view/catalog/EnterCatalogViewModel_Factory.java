/*
 * Builds EnterCatalogViewModel objects for Dagger from providers of SharedPrefs and
 * CompareInteractor. create wraps the two providers in a factory. Each get call asks both
 * providers for a value, in that order, and passes them to newInstance, which calls the
 * constructor.
 */
package com.garsarix.qvino.view.catalog;

import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterCatalogViewModel_Factory implements Factory<EnterCatalogViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CompareInteractor> compareInteractorProvider;

  public EnterCatalogViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CompareInteractor> compareInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.compareInteractorProvider = compareInteractorProvider;
  }

  @Override
  public EnterCatalogViewModel get() {
    // A new view model is built on every call. Whether the SharedPrefs and interactor behind it
    // are shared between calls depends on the providers.
    return newInstance(sharedPrefsProvider.get(), compareInteractorProvider.get());
  }

  public static EnterCatalogViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CompareInteractor> compareInteractorProvider) {
    return new EnterCatalogViewModel_Factory(sharedPrefsProvider, compareInteractorProvider);
  }

  public static EnterCatalogViewModel newInstance(SharedPrefs sharedPrefs,
      CompareInteractor compareInteractor) {
    return new EnterCatalogViewModel(sharedPrefs, compareInteractor);
  }
}
