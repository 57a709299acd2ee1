/*
 * Builds CollectionInfoViewModel objects for Dagger from four providers: SharedPrefs,
 * CartInteractor, ProductInteractor and CollectionsInteractor. Each get() call reads every
 * provider once, in field order, and passes the four values to newInstance, which calls the
 * constructor with the same argument order. create stores the providers without resolving them, so
 * any failure in a dependency only shows up when get() is first called.
 */
package com.garsarix.qvino.view.collections.item_info;

import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionInfoViewModel_Factory implements Factory<CollectionInfoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  /**
   * The field is named for products but holds a ProductInteractor provider. The constructor
   * parameter uses the same naming.
   */
  private final Provider<ProductInteractor> productsInteractorProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  public CollectionInfoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productsInteractorProvider = productsInteractorProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  @Override
  public CollectionInfoViewModel get() {
    // Argument order has to match newInstance and the view model constructor. Three of the four
    // arguments are interactors, so swapping two of them of different types would not compile, but
    // the order is still the only link between provider and parameter.
    return newInstance(sharedPrefsProvider.get(), cartInteractorProvider.get(), productsInteractorProvider.get(), collectionsInteractorProvider.get());
  }

  public static CollectionInfoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productsInteractorProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    return new CollectionInfoViewModel_Factory(sharedPrefsProvider, cartInteractorProvider, productsInteractorProvider, collectionsInteractorProvider);
  }

  /**
   * Builds the view model directly from values that have already been resolved.
   */
  public static CollectionInfoViewModel newInstance(SharedPrefs sharedPrefs,
      CartInteractor cartInteractor, ProductInteractor productsInteractor,
      CollectionsInteractor collectionsInteractor) {
    return new CollectionInfoViewModel(sharedPrefs, cartInteractor, productsInteractor, collectionsInteractor);
  }
}
