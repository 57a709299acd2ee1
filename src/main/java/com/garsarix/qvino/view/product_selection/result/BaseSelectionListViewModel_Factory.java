/*
 * Dagger factory for BaseSelectionListViewModel, combining SharedPrefs with a ProductInteractor
 * and a CartInteractor. The constructor and create() only capture the three providers. get()
 * resolves them in order and hands the results to newInstance(), the single place where the view
 * model constructor is called.
 */
package com.garsarix.qvino.view.product_selection.result;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSelectionListViewModel_Factory implements Factory<BaseSelectionListViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productsInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public BaseSelectionListViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productsInteractorProvider = productsInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public BaseSelectionListViewModel get() {
    // Resolution order is SharedPrefs, then products, then cart. Every call returns a separate
    // view model, because the factory holds no instance.
    return newInstance(sharedPrefsProvider.get(), productsInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static BaseSelectionListViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new BaseSelectionListViewModel_Factory(sharedPrefsProvider, productsInteractorProvider, cartInteractorProvider);
  }

  /**
   * Takes already resolved dependencies in the same order get() supplies them: prefs, products,
   * cart.
   */
  public static BaseSelectionListViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productsInteractor, CartInteractor cartInteractor) {
    return new BaseSelectionListViewModel(sharedPrefs, productsInteractor, cartInteractor);
  }
}
