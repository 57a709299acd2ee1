/*
 * Builds ManufacturerInfoViewModel from four dependencies: SharedPrefs, ProductInteractor,
 * ManufacturersInteractor and CartInteractor. The constructor stores the providers without calling
 * them; get() resolves all four in that order and hands them to newInstance, the single place that
 * invokes the view model constructor. create() gives the same wiring as a static call. Since the
 * parameter order is repeated in the constructor, create(), get() and newInstance(), a change to
 * the view model's dependencies must update all four consistently.
 */
package com.garsarix.qvino.view.manufacturers.item_info;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturerInfoViewModel_Factory implements Factory<ManufacturerInfoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<ManufacturersInteractor> manufacturersInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public ManufacturerInfoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.manufacturersInteractorProvider = manufacturersInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public ManufacturerInfoViewModel get() {
    // Left-to-right evaluation calls the providers in declaration order; a fresh view model is
    // returned each time.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get(), manufacturersInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static ManufacturerInfoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new ManufacturerInfoViewModel_Factory(sharedPrefsProvider, productInteractorProvider, manufacturersInteractorProvider, cartInteractorProvider);
  }

  public static ManufacturerInfoViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor, ManufacturersInteractor manufacturersInteractor,
      CartInteractor cartInteractor) {
    // All four parameter types differ, so a misordered argument is caught at compile time.
    return new ManufacturerInfoViewModel(sharedPrefs, productInteractor, manufacturersInteractor, cartInteractor);
  }
}
