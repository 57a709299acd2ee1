/*
 * Supplies CountriesViewModel objects by holding a SharedPrefs provider and a CountriesInteractor
 * provider and resolving both only when get() is called. create() is the static entry that wraps
 * the providers, and newInstance() is the one place that calls the view model constructor, so
 * get() and direct callers share it.
 */
package com.garsarix.qvino.view.filters.countries_filter;

import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CountriesInteractor> countriesInteractorProvider;

  public CountriesViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CountriesInteractor> countriesInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
  }

  @Override
  public CountriesViewModel get() {
    // Each call builds a fresh view model, because newInstance always uses new, whatever the
    // providers return.
    return newInstance(sharedPrefsProvider.get(), countriesInteractorProvider.get());
  }

  public static CountriesViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CountriesInteractor> countriesInteractorProvider) {
    return new CountriesViewModel_Factory(sharedPrefsProvider, countriesInteractorProvider);
  }

  public static CountriesViewModel newInstance(SharedPrefs sharedPrefs,
      CountriesInteractor countriesInteractor) {
    return new CountriesViewModel(sharedPrefs, countriesInteractor);
  }
}
