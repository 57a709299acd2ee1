/*
 * Dagger factory for ScanViewModel, built from SharedPrefs and a ProductInteractor. Both are
 * resolved lazily in get(), which returns a new view model each call.
 */
package com.garsarix.qvino.view.scan;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ScanViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ScanViewModel get() {
    // Resolution runs left to right, so SharedPrefs is fetched before the ProductInteractor.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ScanViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  /**
   * Direct construction from ready instances. get() uses the same path after resolving its
   * providers.
   */
  public static ScanViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new ScanViewModel(sharedPrefs, productInteractor);
  }
}
