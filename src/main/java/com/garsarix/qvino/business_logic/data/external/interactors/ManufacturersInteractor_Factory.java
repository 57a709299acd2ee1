/*
 * Builds ManufacturersInteractor objects for Dagger. The shape matches the grape sorts factory,
 * but the service argument is a ManufacturersService. get() passes shared preferences, the
 * database and that service to the constructor through newInstance. It then injects an account
 * service and a logout interactor through BaseInteractor_MembersInjector's setters, so the
 * instance must exist before those calls. No object is kept between calls: each get() builds a new
 * interactor and queries all five providers again.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturersInteractor_Factory implements Factory<ManufacturersInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<ManufacturersService> manufacturersServiceProvider;

  /**
   * This provider and the next feed the setter step after construction, not the constructor.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public ManufacturersInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<ManufacturersService> manufacturersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.manufacturersServiceProvider = manufacturersServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public ManufacturersInteractor get() {
    // These provider calls run in the constructor's parameter order: preferences, database,
    // service.
    ManufacturersInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), manufacturersServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    // The last injection step; the object returned below has all five dependencies in place.
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * Same effect as calling the constructor; kept static so callers can build the factory without
   * naming it with new.
   */
  public static ManufacturersInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<QvinoDatabase> databaseProvider,
      Provider<ManufacturersService> manufacturersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new ManufacturersInteractor_Factory(sharedPrefsProvider, databaseProvider, manufacturersServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * This only constructs the object. Use ManufacturersInteractor_MembersInjector or get() to fill
   * in the account service and logout interactor.
   */
  public static ManufacturersInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      ManufacturersService manufacturersService) {
    return new ManufacturersInteractor(sharedPrefs, database, manufacturersService);
  }
}
