/*
 * Applies setter injection to an already constructed BaseInteractor. injectMembers draws one value
 * from each provider and passes it to the static helpers, which the interactor factories also call
 * directly. The service is set first and the logout interactor second.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Calls the two @set:Inject setters that BaseInteractor declares. The interactor factories and
 * members injectors use its static methods after construction.
 */
public final class BaseInteractor_MembersInjector implements MembersInjector<BaseInteractor> {
  private final Provider<AccountService> serviceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public BaseInteractor_MembersInjector(Provider<AccountService> serviceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.serviceProvider = serviceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<BaseInteractor> create(Provider<AccountService> serviceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new BaseInteractor_MembersInjector(serviceProvider, logoutInteractorProvider);
  }

  @Override
  public void injectMembers(BaseInteractor instance) {
    injectSetService(instance, serviceProvider.get());
    injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }

  /**
   * Static so factories can call it without holding an injector instance; it only forwards to
   * setService.
   */
  public static void injectSetService(BaseInteractor instance, AccountService service) {
    instance.setService(service);
  }

  /**
   * Same forwarding, to setLogoutInteractor.
   */
  public static void injectSetLogoutInteractor(BaseInteractor instance,
      LogoutInteractor logoutInteractor) {
    instance.setLogoutInteractor(logoutInteractor);
  }
}
