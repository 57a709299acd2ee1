/*
 * Builds EmailViewModel objects from a SharedPrefs provider and an AccountInteractor provider,
 * which are stored at construction and read again on every get() call.
 */
package com.garsarix.qvino.view.settings.email;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public EmailViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public EmailViewModel get() {
    // Arguments are evaluated left to right, so the SharedPrefs provider is asked first; whether
    // the two values are fresh or shared is up to the providers, not this class.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get());
  }

  public static EmailViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new EmailViewModel_Factory(sharedPrefsProvider, accountInteractorProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * provider.
   */
  public static EmailViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor) {
    return new EmailViewModel(sharedPrefs, accountInteractor);
  }
}
