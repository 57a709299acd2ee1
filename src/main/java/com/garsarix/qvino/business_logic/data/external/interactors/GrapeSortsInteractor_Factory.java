/*
 * Builds GrapeSortsInteractor objects for Dagger's object graph. The constructor keeps five
 * providers. get() takes shared preferences, the database and the grape sorts service from three
 * of them and passes them to the constructor through newInstance. It then takes an account service
 * and a logout interactor and hands them to BaseInteractor_MembersInjector's setters. Construction
 * has to come first, since those two injections act on the finished instance. Nothing is cached
 * here, so each get() call builds a new interactor and asks every provider again.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrapeSortsInteractor_Factory implements Factory<GrapeSortsInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<GrapeSortsService> grapeSortsServiceProvider;

  /**
   * Not a constructor argument; its value is set on the instance after construction in get().
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public GrapeSortsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<GrapeSortsService> grapeSortsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.grapeSortsServiceProvider = grapeSortsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public GrapeSortsInteractor get() {
    // Whether these three providers return shared or fresh objects depends on the providers passed
    // in, not on this class.
    GrapeSortsInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), grapeSortsServiceProvider.get());
    // The account service and logout interactor go through the setters that
    // BaseInteractor_MembersInjector calls. They are not constructor arguments.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it keeps the same five-provider argument order.
   */
  public static GrapeSortsInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<QvinoDatabase> databaseProvider,
      Provider<GrapeSortsService> grapeSortsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new GrapeSortsInteractor_Factory(sharedPrefsProvider, databaseProvider, grapeSortsServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Only the constructor runs here. An object from this method lacks the two setter injections
   * that get() adds afterwards.
   */
  public static GrapeSortsInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      GrapeSortsService grapeSortsService) {
    return new GrapeSortsInteractor(sharedPrefs, database, grapeSortsService);
  }
}
