/*
 * Supplies ManufacturerFiltersViewModel objects from a SharedPrefs provider and a
 * ManufacturersInteractor provider. Nothing is resolved when the factory is built; each get()
 * fetches both values, then newInstance runs the constructor, so every request yields a separate
 * view model.
 */
package com.garsarix.qvino.view.manufacturers.filters;

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerFiltersViewModel_Factory implements Factory<ManufacturerFiltersViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ManufacturersInteractor> manufacturersInteractorProvider;

  public ManufacturerFiltersViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.manufacturersInteractorProvider = manufacturersInteractorProvider;
  }

  @Override
  public ManufacturerFiltersViewModel get() {
    // SharedPrefs is fetched first; if either provider throws, the exception propagates and no
    // view model is created.
    return newInstance(sharedPrefsProvider.get(), manufacturersInteractorProvider.get());
  }

  public static ManufacturerFiltersViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider) {
    return new ManufacturerFiltersViewModel_Factory(sharedPrefsProvider, manufacturersInteractorProvider);
  }

  public static ManufacturerFiltersViewModel newInstance(SharedPrefs sharedPrefs,
      ManufacturersInteractor manufacturersInteractor) {
    // The only constructor call in the class, shared by get() and by any direct caller.
    return new ManufacturerFiltersViewModel(sharedPrefs, manufacturersInteractor);
  }
}
