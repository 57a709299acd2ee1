/*
 * Produces RegionsInteractor objects from five providers. Shared prefs, database and regions
 * service are passed to the constructor, then the account service and logout interactor are handed
 * to BaseInteractor_MembersInjector. The providers are stored untouched until get(), and each
 * get() queries every provider once and yields a new instance built before those two injection
 * steps.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.RegionsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionsInteractor_Factory implements Factory<RegionsInteractor> {
  /**
   * The providers are held for later and none is queried during construction or create(), so
   * wiring this factory triggers no dependency lookups.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<RegionsService> regionsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public RegionsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<RegionsService> regionsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.regionsServiceProvider = regionsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public RegionsInteractor get() {
    // Arguments are evaluated left to right, so the shared prefs, database and regions service
    // providers are asked in that order before the RegionsInteractor constructor runs.
    RegionsInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), regionsServiceProvider.get());
    // This runs only after construction, so the account service and logout interactor cannot be
    // used inside the RegionsInteractor constructor. The service is injected first, then the
    // logout interactor.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static RegionsInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<RegionsService> regionsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new RegionsInteractor_Factory(sharedPrefsProvider, databaseProvider, regionsServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Creates an instance from the three constructor values alone and performs no member injection.
   * The account service and logout interactor must come from get() or from
   * RegionsInteractor_MembersInjector.
   */
  public static RegionsInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      RegionsService regionsService) {
    return new RegionsInteractor(sharedPrefs, database, regionsService);
  }
}
