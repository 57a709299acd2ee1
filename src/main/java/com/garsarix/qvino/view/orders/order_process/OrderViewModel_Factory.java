/*
 * Dagger factory that assembles an OrderViewModel from four dependencies: SharedPrefs and the
 * account, cart and payment interactors. create() wraps the four providers in a factory. get()
 * pulls one value from each provider in turn and hands them to newInstance(), which calls the view
 * model constructor. Nothing is cached here, so every get() yields a new OrderViewModel.
 */
package com.garsarix.qvino.view.orders.order_process;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  /**
   * The constructor's parameter order is the order used by get(), create() and newInstance().
   * Adding a dependency means changing all four signatures together.
   */
  public OrderViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each provider is asked exactly once per call, left to right, in the order newInstance takes
    // its parameters. An exception from one provider stops construction before the later providers
    // are queried.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), cartInteractorProvider.get(), paymentInteractorProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    return new OrderViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, cartInteractorProvider, paymentInteractorProvider);
  }

  public static OrderViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CartInteractor cartInteractor,
      PaymentInteractor paymentInteractor) {
    // This is the only place the OrderViewModel constructor is called in this factory.
    return new OrderViewModel(sharedPrefs, accountInteractor, cartInteractor, paymentInteractor);
  }
}
