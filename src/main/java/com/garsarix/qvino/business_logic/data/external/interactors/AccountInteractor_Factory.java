/*
 * Dagger factory that builds an AccountInteractor in two stages. The constructor receives shared
 * prefs, database, an account service and a context, then the BaseInteractor setters receive
 * another account service and a logout interactor. create() stores the six providers once, get()
 * draws from each of them on every call and returns a new object, and newInstance() is the bare
 * constructor without the setter step.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountInteractor. The account service is passed twice: to the constructor and to the
 * BaseInteractor setter.
 */
public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Feeds the base-class setter, not the constructor. It is a separate provider from
   * accountServiceProvider, so both values are the same object only if the providers return one.
   */
  private final Provider<AccountService> serviceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public AccountInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<Context> contextProvider, Provider<AccountService> serviceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public AccountInteractor get() {
    AccountInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), accountServiceProvider.get(), contextProvider.get());
    // Setters run after the constructor has returned, so constructor code cannot use the service
    // or logout interactor set here.
    BaseInteractor_MembersInjector.injectSetService(instance, serviceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static AccountInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<Context> contextProvider, Provider<AccountService> serviceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new AccountInteractor_Factory(sharedPrefsProvider, databaseProvider, accountServiceProvider, contextProvider, serviceProvider, logoutInteractorProvider);
  }

  /**
   * Objects built only through this method lack the two setter values.
   */
  public static AccountInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      AccountService accountService, Context context) {
    return new AccountInteractor(sharedPrefs, database, accountService, context);
  }
}
