/*
 * Applies the account service and logout interactor to an already built PaymentInteractor. Both
 * values are read from providers inside injectMembers and passed to
 * BaseInteractor_MembersInjector's setters. These are the same two steps
 * PaymentInteractor_Factory.get() performs after construction.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInteractor_MembersInjector implements MembersInjector<PaymentInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public PaymentInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<PaymentInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new PaymentInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Running this twice overwrites both members with the providers' newer results.
   */
  @Override
  public void injectMembers(PaymentInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
