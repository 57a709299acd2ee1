/*
 * Builds CatalogSearchViewModel objects for Dagger from providers of SharedPrefs,
 * ProductInteractor and CartInteractor. The factory keeps the three providers. get pulls one value
 * from each, in constructor order, and hands them to newInstance, which runs the constructor
 * directly.
 */
package com.garsarix.qvino.view.catalog_search;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogSearchViewModel_Factory implements Factory<CatalogSearchViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public CatalogSearchViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public CatalogSearchViewModel get() {
    // Every call builds a new view model. The providers alone decide whether the SharedPrefs and
    // interactors it receives are shared between calls.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static CatalogSearchViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new CatalogSearchViewModel_Factory(sharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without any
   * providers.
   */
  public static CatalogSearchViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor, CartInteractor cartInteractor) {
    return new CatalogSearchViewModel(sharedPrefs, productInteractor, cartInteractor);
  }
}
