/*
 * Builds MyWinesViewModel objects from providers of SharedPrefs, ProductInteractor and
 * CartInteractor. Creating the factory stores the providers only, so no dependency is produced
 * until get() is called; get() then resolves all three and passes them to newInstance, which alone
 * calls the view model constructor.
 */
package com.garsarix.qvino.view.my_wines;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWinesViewModel_Factory implements Factory<MyWinesViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public MyWinesViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public MyWinesViewModel get() {
    // Resolution order is SharedPrefs, product, cart; each call returns a new view model, and an
    // exception from any provider means none is built.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static MyWinesViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new MyWinesViewModel_Factory(sharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
  }

  /**
   * Can be called directly when all three dependencies are already available.
   */
  public static MyWinesViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor, CartInteractor cartInteractor) {
    return new MyWinesViewModel(sharedPrefs, productInteractor, cartInteractor);
  }
}
