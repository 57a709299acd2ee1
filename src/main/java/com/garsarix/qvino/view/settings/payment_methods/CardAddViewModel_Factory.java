/*
 * Builds CardAddViewModel objects from a SharedPrefs provider and a PaymentInteractor provider;
 * the providers are kept for the factory's lifetime and queried once each per get() call.
 */
package com.garsarix.qvino.view.settings.payment_methods;

import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAddViewModel_Factory implements Factory<CardAddViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  public CardAddViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public CardAddViewModel get() {
    // Each call yields a new CardAddViewModel, since newInstance always runs the constructor, even
    // when the providers hand back the same dependency objects.
    return newInstance(sharedPrefsProvider.get(), paymentInteractorProvider.get());
  }

  /**
   * Gives the same result as the public constructor, as a static entry point taking the same two
   * providers.
   */
  public static CardAddViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    return new CardAddViewModel_Factory(sharedPrefsProvider, paymentInteractorProvider);
  }

  public static CardAddViewModel newInstance(SharedPrefs sharedPrefs,
      PaymentInteractor paymentInteractor) {
    return new CardAddViewModel(sharedPrefs, paymentInteractor);
  }
}
