/*
 * Fills the setter-injected members of a GrapeSortsInteractor that already exists, for objects
 * built without going through GrapeSortsInteractor_Factory.get(). injectMembers asks each of its
 * two providers once per call. It routes both values through BaseInteractor_MembersInjector, the
 * same steps the factory's get() runs after construction.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrapeSortsInteractor_MembersInjector implements MembersInjector<GrapeSortsInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public GrapeSortsInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<GrapeSortsInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new GrapeSortsInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Calling this again on the same instance overwrites both members with new results from the
   * providers.
   */
  @Override
  public void injectMembers(GrapeSortsInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
