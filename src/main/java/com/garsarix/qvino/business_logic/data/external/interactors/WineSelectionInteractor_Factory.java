/*
 * Produces WineSelectionInteractor objects from five providers. Unlike the sibling factories, the
 * third constructor argument is an Android Context rather than a service, alongside shared prefs
 * and database. The account service and logout interactor are injected afterwards through
 * BaseInteractor_MembersInjector. Each get() queries every provider once and returns a new
 * instance constructed before both injections.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineSelectionInteractor_Factory implements Factory<WineSelectionInteractor> {
  /**
   * These providers are not queried until get(), so building the factory looks up no dependency.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public WineSelectionInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public WineSelectionInteractor get() {
    // Arguments are evaluated left to right, so shared prefs, database and Context are fetched in
    // that order before the constructor runs.
    WineSelectionInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), contextProvider.get());
    // Injection happens after construction, so the WineSelectionInteractor constructor cannot use
    // the account service or logout interactor. The account service is set first.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static WineSelectionInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new WineSelectionInteractor_Factory(sharedPrefsProvider, databaseProvider, contextProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Builds an instance from shared prefs, database and Context only, with no member injection. The
   * account service and logout interactor are supplied by get() or by
   * WineSelectionInteractor_MembersInjector.
   */
  public static WineSelectionInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      Context context) {
    return new WineSelectionInteractor(sharedPrefs, database, context);
  }
}
