/*
 * Supplies AchievementDetailViewModel instances to Dagger from two stored providers. create and
 * the constructor only keep the providers, so nothing is resolved until get. Each get asks both
 * providers for values and hands them to newInstance, which calls the constructor.
 */
package com.garsarix.qvino.view.achievements.achievement_detail;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementDetailViewModel_Factory implements Factory<AchievementDetailViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public AchievementDetailViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public AchievementDetailViewModel get() {
    // SharedPrefs is fetched before AccountInteractor, in the constructor's argument order; a new
    // view model is returned on every call.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get());
  }

  public static AchievementDetailViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new AchievementDetailViewModel_Factory(sharedPrefsProvider, accountInteractorProvider);
  }

  /**
   * Builds a view model directly from already resolved values, with no provider lookup.
   */
  public static AchievementDetailViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor) {
    return new AchievementDetailViewModel(sharedPrefs, accountInteractor);
  }
}
