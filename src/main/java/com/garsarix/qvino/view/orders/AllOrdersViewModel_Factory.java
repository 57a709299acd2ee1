/*
 * Dagger factory that builds an AllOrdersViewModel from a SharedPrefs and an OrdersInteractor. It
 * stores the two providers without resolving them, and asks them for values only inside get().
 * Each call to get() therefore builds a new view model from whatever instances the providers
 * return at that moment.
 */
package com.garsarix.qvino.view.orders;

import com.garsarix.qvino.business_logic.data.external.interactors.OrdersInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrdersViewModel_Factory implements Factory<AllOrdersViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  public AllOrdersViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<OrdersInteractor> ordersInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
  }

  @Override
  public AllOrdersViewModel get() {
    // Java evaluates arguments left to right, so SharedPrefs is fetched before OrdersInteractor.
    // If the first provider throws, the second is never asked.
    return newInstance(sharedPrefsProvider.get(), ordersInteractorProvider.get());
  }

  public static AllOrdersViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<OrdersInteractor> ordersInteractorProvider) {
    return new AllOrdersViewModel_Factory(sharedPrefsProvider, ordersInteractorProvider);
  }

  public static AllOrdersViewModel newInstance(SharedPrefs sharedPrefs,
      OrdersInteractor ordersInteractor) {
    return new AllOrdersViewModel(sharedPrefs, ordersInteractor);
  }
}
