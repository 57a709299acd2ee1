/*
 * Sets the account service and logout interactor on an existing ManufacturersInteractor.
 * injectMembers reads one value from each provider per call. It writes both values through
 * BaseInteractor_MembersInjector's setters, so it applies the same post-construction step as
 * ManufacturersInteractor_Factory.get().
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManufacturersInteractor_MembersInjector implements MembersInjector<ManufacturersInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public ManufacturersInteractor_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<ManufacturersInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new ManufacturersInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Each call fetches new values from both providers and overwrites whatever the instance held
   * before.
   */
  @Override
  public void injectMembers(ManufacturersInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
