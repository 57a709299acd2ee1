/*
 * Dagger factory for UserOrdersMediator. It constructs the mediator from the orders service,
 * database and shared prefs, then applies the BaseMediator setters for the account service and
 * logout interactor. Each call to get() produces a new mediator and draws from all five providers;
 * newInstance() only constructs.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators;

import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.OrdersService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrdersMediator_Factory implements Factory<UserOrdersMediator> {
  /**
   * Feeds the constructor; the account service provider further down feeds only the base-class
   * setter.
   */
  private final Provider<OrdersService> ordersServiceProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public UserOrdersMediator_Factory(Provider<OrdersService> ordersServiceProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.ordersServiceProvider = ordersServiceProvider;
    this.databaseProvider = databaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public UserOrdersMediator get() {
    // The account service is not a constructor argument. It reaches the mediator after
    // construction, so constructor code cannot use it.
    UserOrdersMediator instance = newInstance(ordersServiceProvider.get(), databaseProvider.get(), sharedPrefsProvider.get());
    BaseMediator_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    // Set second, after the service, matching the order injectMembers uses.
    BaseMediator_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is drawn from them until get().
   */
  public static UserOrdersMediator_Factory create(Provider<OrdersService> ordersServiceProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new UserOrdersMediator_Factory(ordersServiceProvider, databaseProvider, sharedPrefsProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Returns a mediator without either base-class setter applied.
   */
  public static UserOrdersMediator newInstance(OrdersService ordersService, QvinoDatabase database,
      SharedPrefs sharedPrefs) {
    return new UserOrdersMediator(ordersService, database, sharedPrefs);
  }
}
