/*
 * Assembles TransactionsInteractor objects from five providers. Shared prefs, database and
 * transactions service are given to the constructor, then the account service and logout
 * interactor are passed through BaseInteractor_MembersInjector. The providers stay unqueried until
 * get(), and every get() asks each provider once and returns a new instance that is constructed
 * before either injection.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.TransactionsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsInteractor_Factory implements Factory<TransactionsInteractor> {
  /**
   * The providers are only stored here. They are first queried in get(), so constructing the
   * factory or calling create() looks nothing up.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<TransactionsService> transactionsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public TransactionsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.transactionsServiceProvider = transactionsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public TransactionsInteractor get() {
    // Left-to-right evaluation requests shared prefs, database and transactions service in that
    // order, and all three are fetched before the TransactionsInteractor constructor runs.
    TransactionsInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), transactionsServiceProvider.get());
    // These injections run on the already constructed object, so the account service and logout
    // interactor are not available inside the TransactionsInteractor constructor. The account
    // service is injected first.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static TransactionsInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new TransactionsInteractor_Factory(sharedPrefsProvider, databaseProvider, transactionsServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Makes an instance from the three constructor values without member injection. The account
   * service and logout interactor are supplied by get() or by
   * TransactionsInteractor_MembersInjector, so a caller using only this method must inject them
   * itself.
   */
  public static TransactionsInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      TransactionsService transactionsService) {
    return new TransactionsInteractor(sharedPrefs, database, transactionsService);
  }
}
