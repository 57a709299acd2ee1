/*
 * Dagger factory for CatalogViewModel. It keeps four providers and, on each get, takes one
 * SharedPrefs, ProductInteractor, CompareInteractor and CartInteractor from them and constructs a
 * new view model. create builds the factory from providers. newInstance skips the providers and
 * calls the constructor with ready objects. Provider scopes decide whether the pieces are shared
 * across view models; nothing here caches them.
 */
package com.garsarix.qvino.view.catalog;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CompareInteractor> compareInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public CatalogViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.compareInteractorProvider = compareInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Argument order follows CatalogViewModel's constructor: prefs, product, compare, cart. This
    // differs from the cart factory's order, so it must be kept in step with that constructor when
    // either changes.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get(), compareInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static CatalogViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CompareInteractor> compareInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    // Equivalent to calling the public constructor. It exists so callers can build the factory
    // through a static method.
    return new CatalogViewModel_Factory(sharedPrefsProvider, productInteractorProvider, compareInteractorProvider, cartInteractorProvider);
  }

  public static CatalogViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor, CompareInteractor compareInteractor,
      CartInteractor cartInteractor) {
    // Performs no injection of its own. The four objects are used exactly as passed in, whatever
    // their scope.
    return new CatalogViewModel(sharedPrefs, productInteractor, compareInteractor, cartInteractor);
  }
}
