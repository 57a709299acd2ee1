/*
 * Produces a PhoneCodesViewModel from two providers, the shared preferences and the account
 * interactor, and hands the values to the constructor with no later injection step.
 */
package com.garsarix.qvino.view.sign_in.phone_codes;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PhoneCodesViewModel_Factory implements Factory<PhoneCodesViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public PhoneCodesViewModel_Factory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public PhoneCodesViewModel get() {
    // The providers are queried on every call, so each view model receives whatever they return at
    // that moment rather than a value captured when the factory was built.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get());
  }

  public static PhoneCodesViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new PhoneCodesViewModel_Factory(sharedPrefsProvider, accountInteractorProvider);
  }

  /**
   * Lets code that already holds both values skip the providers.
   */
  public static PhoneCodesViewModel newInstance(
      SharedPrefs sharedPrefs, AccountInteractor accountInteractor) {
    return new PhoneCodesViewModel(sharedPrefs, accountInteractor);
  }
}
