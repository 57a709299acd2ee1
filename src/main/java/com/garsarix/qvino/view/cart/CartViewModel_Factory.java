/*
 * Dagger factory that builds a CartViewModel from three providers. get pulls an instance from each
 * provider on every call and passes them to newInstance. Whether two view models share a
 * SharedPrefs or interactor therefore depends on how those providers are scoped. create wraps the
 * providers, and newInstance calls the constructor directly, for use when the dependencies are
 * already at hand.
 */
package com.garsarix.qvino.view.cart;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get returns a new CartViewModel; the factory itself holds no view model.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public CartViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public CartViewModel get() {
    // The arguments must follow the order of CartViewModel's constructor: sharedPrefs, cart
    // interactor, product interactor.
    return newInstance(sharedPrefsProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get());
  }

  public static CartViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    // Static entry point that only stores the providers; no dependency is resolved until get runs.
    return new CartViewModel_Factory(sharedPrefsProvider, cartInteractorProvider, productInteractorProvider);
  }

  public static CartViewModel newInstance(SharedPrefs sharedPrefs, CartInteractor cartInteractor,
      ProductInteractor productInteractor) {
    return new CartViewModel(sharedPrefs, cartInteractor, productInteractor);
  }
}
