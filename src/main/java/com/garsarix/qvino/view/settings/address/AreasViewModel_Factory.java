/*
 * Dagger factory for AreasViewModel, built from SharedPrefs and a CountriesInteractor. Both
 * providers are resolved only in get(), which creates a new view model on each call.
 */
package com.garsarix.qvino.view.settings.address;

import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreasViewModel_Factory implements Factory<AreasViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Supplies the CountriesInteractor that get() passes as the view model's second argument.
   */
  private final Provider<CountriesInteractor> interactorProvider;

  public AreasViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CountriesInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AreasViewModel get() {
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static AreasViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CountriesInteractor> interactorProvider) {
    return new AreasViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Direct construction without providers. get() delegates here after resolving both values.
   */
  public static AreasViewModel newInstance(SharedPrefs sharedPrefs,
      CountriesInteractor interactor) {
    return new AreasViewModel(sharedPrefs, interactor);
  }
}
