/*
 * Creates ManufacturerSearchViewModel objects from a SharedPrefs provider and a
 * ManufacturersInteractor provider held as interactorProvider. Both providers are resolved on each
 * get() call, and newInstance performs the constructor call, so each request gets its own view
 * model.
 */
package com.garsarix.qvino.view.manufacturers.search;

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerSearchViewModel_Factory implements Factory<ManufacturerSearchViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ManufacturersInteractor> interactorProvider;

  public ManufacturerSearchViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManufacturerSearchViewModel get() {
    // Provider results are not cached here; any sharing of SharedPrefs or the interactor between
    // view models comes from the providers' own bindings.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static ManufacturerSearchViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> interactorProvider) {
    // Equivalent to the public constructor.
    return new ManufacturerSearchViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  public static ManufacturerSearchViewModel newInstance(SharedPrefs sharedPrefs,
      ManufacturersInteractor interactor) {
    return new ManufacturerSearchViewModel(sharedPrefs, interactor);
  }
}
