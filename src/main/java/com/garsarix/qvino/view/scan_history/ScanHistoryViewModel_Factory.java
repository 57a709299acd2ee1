/*
 * Dagger factory for ScanHistoryViewModel that takes SharedPrefs and a ProductInteractor. It keeps
 * both as providers until get() is called, and each get() builds a separate view model.
 */
package com.garsarix.qvino.view.scan_history;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryViewModel_Factory implements Factory<ScanHistoryViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ScanHistoryViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ScanHistoryViewModel get() {
    // SharedPrefs is resolved first, then the ProductInteractor. A throwing provider stops
    // construction before the second is asked.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  public static ScanHistoryViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ScanHistoryViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. This is the only place its constructor
   * is called here.
   */
  public static ScanHistoryViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new ScanHistoryViewModel(sharedPrefs, productInteractor);
  }
}
