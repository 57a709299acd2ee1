/*
 * Supplies RecognizedProductsViewModel objects by pulling shared preferences, a product interactor
 * and a cart interactor from the three providers held by the factory. The providers are captured
 * by the constructor or by create. Each get() resolves all three in order and hands them to
 * newInstance, which calls the view model constructor. No view model is kept between calls, so
 * every get() returns a distinct object.
 */
package com.garsarix.qvino.view.photo_recognition;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognizedProductsViewModel_Factory implements Factory<RecognizedProductsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * The field name says products while the type is ProductInteractor. The same pairing runs
   * through create and newInstance, so renaming must touch all three.
   */
  private final Provider<ProductInteractor> productsInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public RecognizedProductsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productsInteractorProvider = productsInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public RecognizedProductsViewModel get() {
    // The providers are read left to right, matching the parameter order of the view model
    // constructor. Swapping arguments of the same type would compile, but these three types
    // differ, so a mix-up fails at compile time.
    return newInstance(sharedPrefsProvider.get(), productsInteractorProvider.get(), cartInteractorProvider.get());
  }

  /**
   * Only wraps the providers in a new factory. Unlike the adapter factories, this one is not
   * shared, so every create call returns a separate object.
   */
  public static RecognizedProductsViewModel_Factory create(
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.internal.SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor> productsInteractorProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor> cartInteractorProvider) {
    return new RecognizedProductsViewModel_Factory(sharedPrefsProvider, productsInteractorProvider, cartInteractorProvider);
  }

  /**
   * Direct construction path. The caller owns the dependencies it passes, and null values reach
   * the constructor unchanged.
   */
  public static RecognizedProductsViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productsInteractor, CartInteractor cartInteractor) {
    return new RecognizedProductsViewModel(sharedPrefs, productsInteractor, cartInteractor);
  }
}
