/*
 * Builds CheckAgeViewModel objects for Dagger from a SharedPrefs provider and an AccountInteractor
 * provider. get() reads each provider once per call and passes both values, in that order, to
 * newInstance, which calls the constructor. create wraps the providers without calling them.
 */
package com.garsarix.qvino.view.check_age;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAgeViewModel_Factory implements Factory<CheckAgeViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public CheckAgeViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public CheckAgeViewModel get() {
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get());
  }

  public static CheckAgeViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new CheckAgeViewModel_Factory(sharedPrefsProvider, accountInteractorProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have both dependencies.
   */
  public static CheckAgeViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor) {
    return new CheckAgeViewModel(sharedPrefs, accountInteractor);
  }
}
