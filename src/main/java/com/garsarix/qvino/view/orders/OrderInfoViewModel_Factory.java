/*
 * Dagger factory for OrderInfoViewModel that keeps one provider for each constructor dependency,
 * SharedPrefs and OrdersInteractor. It resolves them only when get() is called, so holding the
 * factory does no work until a view model is needed.
 */
package com.garsarix.qvino.view.orders;

import com.garsarix.qvino.business_logic.data.external.interactors.OrdersInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoViewModel_Factory implements Factory<OrderInfoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  public OrderInfoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<OrdersInteractor> ordersInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
  }

  @Override
  public OrderInfoViewModel get() {
    // No instance is cached, so every call returns a separate OrderInfoViewModel.
    return newInstance(sharedPrefsProvider.get(), ordersInteractorProvider.get());
  }

  public static OrderInfoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<OrdersInteractor> ordersInteractorProvider) {
    return new OrderInfoViewModel_Factory(sharedPrefsProvider, ordersInteractorProvider);
  }

  /**
   * Builds the view model straight from ready instances, with no provider lookup. get() routes
   * through here, so both paths construct it the same way.
   */
  public static OrderInfoViewModel newInstance(SharedPrefs sharedPrefs,
      OrdersInteractor ordersInteractor) {
    return new OrderInfoViewModel(sharedPrefs, ordersInteractor);
  }
}
