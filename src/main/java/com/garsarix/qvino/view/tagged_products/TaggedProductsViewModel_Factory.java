/*
 * Constructs TaggedProductsViewModel objects from shared preferences, a product interactor and a
 * cart interactor. get() takes one value from each stored provider per call and forwards them, in
 * that order, to the constructor through newInstance, so both paths build the view model the same
 * way. There is no field injection afterwards.
 */
package com.garsarix.qvino.view.tagged_products;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaggedProductsViewModel_Factory implements Factory<TaggedProductsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productsInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public TaggedProductsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productsInteractorProvider = productsInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public TaggedProductsViewModel get() {
    // Calling get() twice gives two distinct view models, even if the providers return the same
    // interactors both times.
    return newInstance(sharedPrefsProvider.get(), productsInteractorProvider.get(), cartInteractorProvider.get());
  }

  /**
   * Wraps the constructor so callers can build the factory from providers without calling it
   * directly.
   */
  public static TaggedProductsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new TaggedProductsViewModel_Factory(sharedPrefsProvider, productsInteractorProvider, cartInteractorProvider);
  }

  public static TaggedProductsViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productsInteractor, CartInteractor cartInteractor) {
    return new TaggedProductsViewModel(sharedPrefs, productsInteractor, cartInteractor);
  }
}
