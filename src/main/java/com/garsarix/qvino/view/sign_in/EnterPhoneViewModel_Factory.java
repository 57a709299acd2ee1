/*
 * Builds an EnterPhoneViewModel on each get() call by taking one value from each of three
 * providers. The shared preferences and account interactor go through the constructor, and the
 * logout interactor is then assigned to a field by the members injector's static helper. create
 * and newInstance let callers build the factory or the view model directly. newInstance leaves the
 * logout field unset, so code that uses it must inject that field itself.
 */
package com.garsarix.qvino.view.sign_in;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EnterPhoneViewModel_Factory implements Factory<EnterPhoneViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public EnterPhoneViewModel_Factory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public EnterPhoneViewModel get() {
    EnterPhoneViewModel instance =
        newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get());
    // This assignment runs only after construction, so the constructor cannot rely on
    // logoutInteractor being set.
    EnterPhoneViewModel_MembersInjector.injectLogoutInteractor(
        instance, logoutInteractorProvider.get());
    return instance;
  }

  public static EnterPhoneViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new EnterPhoneViewModel_Factory(
        sharedPrefsProvider, accountInteractorProvider, logoutInteractorProvider);
  }

  public static EnterPhoneViewModel newInstance(
      SharedPrefs sharedPrefs, AccountInteractor accountInteractor) {
    return new EnterPhoneViewModel(sharedPrefs, accountInteractor);
  }
}
