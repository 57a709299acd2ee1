/*
 * Builds ExpertsInteractor objects for Dagger from five providers. get() resolves the shared
 * preferences, database and experts service, passes them to the constructor through newInstance,
 * and then sets the account service and logout interactor through the
 * BaseInteractor_MembersInjector setters. The constructor only stores the providers, so nothing is
 * resolved until get() runs.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.ExpertsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertsInteractor_Factory implements Factory<ExpertsInteractor> {
  /**
   * The first three providers supply constructor arguments. The last two supply values set after
   * construction, and each provider is called once per get().
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<ExpertsService> expertsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public ExpertsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<ExpertsService> expertsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.expertsServiceProvider = expertsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public ExpertsInteractor get() {
    // Construction comes first because the two setter calls below need an existing instance. Each
    // get() creates a new ExpertsInteractor.
    ExpertsInteractor instance =
        newInstance(sharedPrefsProvider.get(), databaseProvider.get(), expertsServiceProvider.get());
    // These values are passed only after construction, so they are not yet supplied while
    // ExpertsInteractor's constructor runs.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the providers, so one factory can serve any number of get()
   * calls.
   */
  public static ExpertsInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<ExpertsService> expertsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new ExpertsInteractor_Factory(
        sharedPrefsProvider,
        databaseProvider,
        expertsServiceProvider,
        accountServiceProvider,
        logoutInteractorProvider);
  }

  /**
   * Builds from plain values with no member injection. A caller who uses this alone must still
   * apply ExpertsInteractor_MembersInjector to set the account service and logout interactor.
   */
  public static ExpertsInteractor newInstance(
      SharedPrefs sharedPrefs,
      QvinoDatabase database,
      ExpertsService expertsService) {
    return new ExpertsInteractor(sharedPrefs, database, expertsService);
  }
}
