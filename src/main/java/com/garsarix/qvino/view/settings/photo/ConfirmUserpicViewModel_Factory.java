/*
 * Builds ConfirmUserpicViewModel objects from a SharedPrefs provider and an AccountInteractor
 * provider held in final fields, pulling one value from each every time get() runs.
 */
package com.garsarix.qvino.view.settings.photo;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmUserpicViewModel_Factory implements Factory<ConfirmUserpicViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public ConfirmUserpicViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public ConfirmUserpicViewModel get() {
    // No instance is cached here: two get() calls construct two view models, though they may share
    // dependencies if the providers return the same objects.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get());
  }

  public static ConfirmUserpicViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new ConfirmUserpicViewModel_Factory(sharedPrefsProvider, accountInteractorProvider);
  }

  /**
   * Within this class, this is the single call site of the view model constructor, and get()
   * relies on it.
   */
  public static ConfirmUserpicViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor) {
    return new ConfirmUserpicViewModel(sharedPrefs, accountInteractor);
  }
}
