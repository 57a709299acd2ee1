/*
 * Dagger factory for SelectionInfoViewModel, built from SharedPrefs and a ProductInteractor.
 * Providers are stored as given and resolved only when get() runs, and each get() produces a new
 * view model.
 */
package com.garsarix.qvino.view.product_selection.result;

import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionInfoViewModel_Factory implements Factory<SelectionInfoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public SelectionInfoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public SelectionInfoViewModel get() {
    // SharedPrefs is resolved before the ProductInteractor. A failure in the first provider means
    // the second is not asked.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get());
  }

  public static SelectionInfoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new SelectionInfoViewModel_Factory(sharedPrefsProvider, productInteractorProvider);
  }

  /**
   * Builds the view model from ready instances. get() funnels through here, so both entry points
   * match.
   */
  public static SelectionInfoViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor) {
    return new SelectionInfoViewModel(sharedPrefs, productInteractor);
  }
}
