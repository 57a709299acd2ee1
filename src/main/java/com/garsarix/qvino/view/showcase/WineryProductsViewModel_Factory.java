/*
 * Builds WineryProductsViewModel objects from a SharedPrefs provider and a ProductInteractor
 * provider; get() reads one value from each, SharedPrefs first, and passes them to newInstance.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryProductsViewModel_Factory implements Factory<WineryProductsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public WineryProductsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public WineryProductsViewModel get() {
    // Nothing is cached between calls: each call builds a new view model, and whether its
    // dependencies are shared with earlier ones depends on the providers.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static call.
   */
  public static WineryProductsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new WineryProductsViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  public static WineryProductsViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new WineryProductsViewModel(sharedPrefs, productInteractor);
  }
}
