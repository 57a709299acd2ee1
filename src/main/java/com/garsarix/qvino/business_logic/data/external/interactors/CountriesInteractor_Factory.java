/*
 * Builds CountriesInteractor objects for Dagger from six providers. get() resolves the shared
 * preferences, database, countries service and Android Context, passes them to the constructor
 * through newInstance, and then sets the account service and logout interactor through the
 * BaseInteractor_MembersInjector setters. The constructor only stores the providers, so nothing is
 * resolved until get() is called.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.CountriesService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesInteractor_Factory implements Factory<CountriesInteractor> {
  /**
   * The first four providers, including the Context, supply constructor arguments. The last two
   * supply values set after construction, and each provider is called once per get().
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<CountriesService> countriesServiceProvider;

  /**
   * The Context is taken from a provider like every other dependency, so which Context instance
   * arrives depends on how the Dagger graph binds it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CountriesInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<CountriesService> countriesServiceProvider, Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.countriesServiceProvider = countriesServiceProvider;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public CountriesInteractor get() {
    // The arguments are listed in the constructor's parameter order: preferences, database,
    // service, then Context. Construction comes first because the setter calls below need an
    // existing instance.
    CountriesInteractor instance =
        newInstance(
            sharedPrefsProvider.get(),
            databaseProvider.get(),
            countriesServiceProvider.get(),
            contextProvider.get());
    // These values are supplied after the constructor returns, so CountriesInteractor's
    // constructor runs without them.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the six providers, so one factory can serve repeated get()
   * calls.
   */
  public static CountriesInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<CountriesService> countriesServiceProvider,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CountriesInteractor_Factory(
        sharedPrefsProvider,
        databaseProvider,
        countriesServiceProvider,
        contextProvider,
        accountServiceProvider,
        logoutInteractorProvider);
  }

  /**
   * Builds from plain values without member injection. A caller who uses this directly must still
   * apply CountriesInteractor_MembersInjector to set the account service and logout interactor.
   */
  public static CountriesInteractor newInstance(
      SharedPrefs sharedPrefs,
      QvinoDatabase database,
      CountriesService countriesService,
      Context context) {
    return new CountriesInteractor(sharedPrefs, database, countriesService, context);
  }
}
