/*
 * Applies the account service and logout interactor to a StoriesInteractor that was built
 * elsewhere, delegating both steps to BaseInteractor_MembersInjector and never constructing one.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesInteractor_MembersInjector implements MembersInjector<StoriesInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public StoriesInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<StoriesInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new StoriesInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider);
  }

  @Override
  public void injectMembers(StoriesInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
