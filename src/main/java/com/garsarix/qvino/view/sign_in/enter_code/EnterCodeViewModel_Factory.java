/*
 * Creates an EnterCodeViewModel by passing the shared preferences, account interactor and cart
 * interactor, taken from their providers in that order, straight to its constructor, with no field
 * injection afterwards. get() builds a new view model on every call. create wraps three providers
 * in a factory, and newInstance builds a view model from values already in hand.
 */
package com.garsarix.qvino.view.sign_in.enter_code;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public EnterCodeViewModel_Factory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    // The providers are asked in argument order, so any side effects of their get() calls happen
    // in the order preferences, account, cart.
    return newInstance(
        sharedPrefsProvider.get(), accountInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static EnterCodeViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new EnterCodeViewModel_Factory(
        sharedPrefsProvider, accountInteractorProvider, cartInteractorProvider);
  }

  /**
   * Takes finished values rather than providers, so it performs no lookups.
   */
  public static EnterCodeViewModel newInstance(
      SharedPrefs sharedPrefs, AccountInteractor accountInteractor, CartInteractor cartInteractor) {
    return new EnterCodeViewModel(sharedPrefs, accountInteractor, cartInteractor);
  }
}
