/*
 * Applies the two BaseInteractor_MembersInjector steps to a QuizInteractor that already exists,
 * using the account service and logout interactor providers it holds, without constructing
 * anything.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizInteractor_MembersInjector implements MembersInjector<QuizInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public QuizInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  public static MembersInjector<QuizInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new QuizInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider);
  }

  @Override
  public void injectMembers(QuizInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }
}
