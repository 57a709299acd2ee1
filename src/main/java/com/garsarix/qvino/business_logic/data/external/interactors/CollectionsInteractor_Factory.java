/*
 * Builds CollectionsInteractor objects for Dagger from five providers. get() resolves the shared
 * preferences, database and collections service, passes them to the constructor through
 * newInstance, and then sets the account service and logout interactor through the
 * BaseInteractor_MembersInjector setters. The constructor only stores the providers, so no
 * provider is called until get() runs.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.CollectionsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsInteractor_Factory implements Factory<CollectionsInteractor> {
  /**
   * The first three providers supply constructor arguments. The last two supply values set after
   * construction, and each provider is called once per get().
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<CollectionsService> collectionsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CollectionsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<CollectionsService> collectionsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.collectionsServiceProvider = collectionsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public CollectionsInteractor get() {
    // Construction has to come first because the setter calls below act on the finished instance.
    // Each get() creates a new CollectionsInteractor.
    CollectionsInteractor instance =
        newInstance(sharedPrefsProvider.get(), databaseProvider.get(), collectionsServiceProvider.get());
    // Because these values are passed after construction, CollectionsInteractor's constructor runs
    // before the account service and logout interactor are supplied.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * This static entry point only stores the providers in a new factory, and nothing is resolved
   * until get().
   */
  public static CollectionsInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<CollectionsService> collectionsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CollectionsInteractor_Factory(
        sharedPrefsProvider,
        databaseProvider,
        collectionsServiceProvider,
        accountServiceProvider,
        logoutInteractorProvider);
  }

  /**
   * Builds from plain values without member injection. Code that calls this directly must follow
   * up with CollectionsInteractor_MembersInjector to set the account service and logout
   * interactor.
   */
  public static CollectionsInteractor newInstance(
      SharedPrefs sharedPrefs,
      QvinoDatabase database,
      CollectionsService collectionsService) {
    return new CollectionsInteractor(sharedPrefs, database, collectionsService);
  }
}
