/*
 * Fills the three post-construction members of an existing OrdersInteractor. The account service
 * and logout interactor go through BaseInteractor_MembersInjector's setters. The user orders
 * mediator is assigned directly to the instance's field by the static injectUserOrdersMediator,
 * which OrdersInteractor_Factory.get() also calls. injectMembers reads each of the three providers
 * once per call.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.remote_mediators.UserOrdersMediator;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersInteractor_MembersInjector implements MembersInjector<OrdersInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * This is the only provider here beyond the two base-class ones. It exists because
   * OrdersInteractor carries an extra injected field.
   */
  private final Provider<UserOrdersMediator> userOrdersMediatorProvider;

  public OrdersInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserOrdersMediator> userOrdersMediatorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.userOrdersMediatorProvider = userOrdersMediatorProvider;
  }

  public static MembersInjector<OrdersInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserOrdersMediator> userOrdersMediatorProvider) {
    return new OrdersInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider, userOrdersMediatorProvider);
  }

  /**
   * The order follows the factory: base-class setters first, then the mediator field.
   */
  @Override
  public void injectMembers(OrdersInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    injectUserOrdersMediator(instance, userOrdersMediatorProvider.get());
  }

  /**
   * Writes the field directly rather than calling a setter, so userOrdersMediator must be visible
   * from this package. It is public and static so the factory can use it without an injector
   * object.
   */
  public static void injectUserOrdersMediator(OrdersInteractor instance,
      UserOrdersMediator userOrdersMediator) {
    // Plain assignment. A null argument leaves the field null, and a second call replaces the
    // earlier mediator.
    instance.userOrdersMediator = userOrdersMediator;
  }
}
