/*
 * Produces GrapeSortsViewModel instances from a SharedPrefs provider and a GrapeSortsInteractor
 * provider. Creating the factory stores the providers only; the dependencies are fetched at each
 * get(), so their lifetime follows whatever binding backs each provider rather than this class.
 */
package com.garsarix.qvino.view.filters.grape_sort_filter;

import com.garsarix.qvino.business_logic.data.external.interactors.GrapeSortsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrapeSortsViewModel_Factory implements Factory<GrapeSortsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<GrapeSortsInteractor> grapeSortsInteractorProvider;

  public GrapeSortsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<GrapeSortsInteractor> grapeSortsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.grapeSortsInteractorProvider = grapeSortsInteractorProvider;
  }

  @Override
  public GrapeSortsViewModel get() {
    return newInstance(sharedPrefsProvider.get(), grapeSortsInteractorProvider.get());
  }

  public static GrapeSortsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<GrapeSortsInteractor> grapeSortsInteractorProvider) {
    return new GrapeSortsViewModel_Factory(sharedPrefsProvider, grapeSortsInteractorProvider);
  }

  /**
   * Takes already resolved dependencies, so code that holds them can build the view model without
   * any providers; the argument order matches the constructor.
   */
  public static GrapeSortsViewModel newInstance(SharedPrefs sharedPrefs,
      GrapeSortsInteractor grapeSortsInteractor) {
    return new GrapeSortsViewModel(sharedPrefs, grapeSortsInteractor);
  }
}
