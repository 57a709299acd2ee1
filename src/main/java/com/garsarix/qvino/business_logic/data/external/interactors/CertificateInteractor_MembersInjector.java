/*
 * Sets the account service and logout interactor on a CertificateInteractor that already exists,
 * for instances that were not built by the factory's get(). injectMembers resolves both providers
 * and hands the values to the same BaseInteractor_MembersInjector setters that the factory uses,
 * so both paths set these dependencies the same way.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateInteractor_MembersInjector implements MembersInjector<CertificateInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CertificateInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<CertificateInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CertificateInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider);
  }

  @Override
  public void injectMembers(CertificateInteractor instance) {
    // Each injectMembers call asks both providers again, so repeated calls on one instance set the
    // values again.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
