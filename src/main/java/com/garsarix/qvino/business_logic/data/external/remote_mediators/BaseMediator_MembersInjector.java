/*
 * Setter injection for BaseMediator of any item type T. injectMembers reads both providers once
 * per call and delegates to the static helpers, which the mediator factories also call right after
 * construction. T appears only in the target type; the providers do not depend on it.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators;

import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Calls the two @set:Inject setters that BaseMediator declares. Only the mediators that Dagger
 * builds (CellarProductsMediator, UserOrdersMediator) get them.
 */
public final class BaseMediator_MembersInjector<T> implements MembersInjector<BaseMediator<T>> {
  private final Provider<AccountService> serviceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public BaseMediator_MembersInjector(Provider<AccountService> serviceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.serviceProvider = serviceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  /**
   * The caller picks T, so one set of providers can create injectors for mediators of different
   * item types.
   */
  public static <T> MembersInjector<BaseMediator<T>> create(
      Provider<AccountService> serviceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new BaseMediator_MembersInjector<T>(serviceProvider, logoutInteractorProvider);
  }

  @Override
  public void injectMembers(BaseMediator<T> instance) {
    injectSetService(instance, serviceProvider.get());
    injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }

  /**
   * Forwards to setService; in injectMembers the service is set before the logout interactor.
   */
  public static <T> void injectSetService(BaseMediator<T> instance, AccountService service) {
    instance.setService(service);
  }

  public static <T> void injectSetLogoutInteractor(BaseMediator<T> instance,
      LogoutInteractor logoutInteractor) {
    instance.setLogoutInteractor(logoutInteractor);
  }
}
