/*
 * Builds CompareInteractor objects for Dagger from four providers. get() resolves only the shared
 * preferences and database for the constructor through newInstance, then sets the account service
 * and logout interactor through the BaseInteractor_MembersInjector setters. Unlike the other
 * factories here, it passes no service-specific dependency.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareInteractor_Factory implements Factory<CompareInteractor> {
  /**
   * Only these first two providers feed the constructor. The remaining two supply values that are
   * set after construction.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CompareInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public CompareInteractor get() {
    // Construction precedes the setter calls because they need the instance. Every get() returns a
    // new CompareInteractor.
    CompareInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get());
    // These values are set after the constructor returns, so they are not yet supplied while it
    // runs.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static CompareInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CompareInteractor_Factory(
        sharedPrefsProvider,
        databaseProvider,
        accountServiceProvider,
        logoutInteractorProvider);
  }

  /**
   * Builds from the two plain values with no member injection, so direct callers must also apply
   * CompareInteractor_MembersInjector.
   */
  public static CompareInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database) {
    return new CompareInteractor(sharedPrefs, database);
  }
}
