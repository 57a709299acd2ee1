/*
 * Builds OrdersInteractor objects for Dagger in three stages. First, newInstance calls the
 * constructor with shared preferences, the database and the orders service. Next,
 * BaseInteractor_MembersInjector's setters add an account service and a logout interactor. Last,
 * OrdersInteractor_MembersInjector.injectUserOrdersMediator writes the user orders mediator field.
 * All three stages act on the same instance, so construction must come first. Each get() call
 * creates a new interactor and queries all six providers again.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.remote_mediators.UserOrdersMediator;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.OrdersService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersInteractor_Factory implements Factory<OrdersInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * This provider has no counterpart in the constructor. Its value is written straight into the
   * userOrdersMediator field after construction.
   */
  private final Provider<UserOrdersMediator> userOrdersMediatorProvider;

  public OrdersInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<OrdersService> ordersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserOrdersMediator> userOrdersMediatorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.userOrdersMediatorProvider = userOrdersMediatorProvider;
  }

  @Override
  public OrdersInteractor get() {
    // Constructor arguments come only from the first three providers; the other three are used
    // below.
    OrdersInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), ordersServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    // The mediator is set after the two base-class injections, reusing the static field-writing
    // helper from the members injector.
    OrdersInteractor_MembersInjector.injectUserOrdersMediator(instance, userOrdersMediatorProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same six providers in the same order.
   */
  public static OrdersInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<OrdersService> ordersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserOrdersMediator> userOrdersMediatorProvider) {
    return new OrdersInteractor_Factory(sharedPrefsProvider, databaseProvider, ordersServiceProvider, accountServiceProvider, logoutInteractorProvider, userOrdersMediatorProvider);
  }

  /**
   * The result has only its constructor arguments. The account service, logout interactor and
   * userOrdersMediator stay unset until an injector fills them.
   */
  public static OrdersInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      OrdersService ordersService) {
    return new OrdersInteractor(sharedPrefs, database, ordersService);
  }
}
