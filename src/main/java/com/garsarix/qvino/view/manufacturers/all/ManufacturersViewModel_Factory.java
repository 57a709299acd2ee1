/*
 * Produces ManufacturersViewModel objects from a SharedPrefs provider and a
 * ManufacturersInteractor provider, here stored under the field name interactorProvider. get()
 * resolves both providers on each call and passes them to newInstance, which calls the
 * constructor.
 */
package com.garsarix.qvino.view.manufacturers.all;

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturersViewModel_Factory implements Factory<ManufacturersViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ManufacturersInteractor> interactorProvider;

  public ManufacturersViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManufacturersViewModel get() {
    // A new view model per call; whether the interactor itself is shared across calls depends on
    // the binding behind interactorProvider, not on this class.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static ManufacturersViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> interactorProvider) {
    return new ManufacturersViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  public static ManufacturersViewModel newInstance(SharedPrefs sharedPrefs,
      ManufacturersInteractor interactor) {
    return new ManufacturersViewModel(sharedPrefs, interactor);
  }
}
