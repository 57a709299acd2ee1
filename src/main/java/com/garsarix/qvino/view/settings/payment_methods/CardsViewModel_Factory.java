/*
 * Builds CardsViewModel objects from three providers: SharedPrefs, AccountInteractor and
 * PaymentInteractor. The providers are stored on construction, and get() reads one value from each
 * and forwards them to newInstance, which calls the three-argument constructor.
 */
package com.garsarix.qvino.view.settings.payment_methods;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  public CardsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public CardsViewModel get() {
    // Providers are queried in parameter order: SharedPrefs, then AccountInteractor, then
    // PaymentInteractor. If a provider throws, the call stops before the later ones are asked and
    // before any view model exists.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), paymentInteractorProvider.get());
  }

  public static CardsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    return new CardsViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, paymentInteractorProvider);
  }

  /**
   * Takes already built dependencies, so it can be used without any provider.
   */
  public static CardsViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, PaymentInteractor paymentInteractor) {
    return new CardsViewModel(sharedPrefs, accountInteractor, paymentInteractor);
  }
}
