/*
 * Supplies StoriesInteractor objects built from five providers. Three of them, shared prefs,
 * database and stories service, become constructor arguments, and the other two are injected
 * afterwards via BaseInteractor_MembersInjector. Providers are not touched until get(), which
 * queries each exactly once and returns a new instance, constructing it before both injection
 * steps.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.StoriesService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesInteractor_Factory implements Factory<StoriesInteractor> {
  /**
   * None of these providers is queried until get(), so creating the factory performs no dependency
   * lookups.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<StoriesService> storiesServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public StoriesInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<StoriesService> storiesServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.storiesServiceProvider = storiesServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public StoriesInteractor get() {
    // Arguments are evaluated left to right, so shared prefs, database and stories service are
    // obtained in that order before construction.
    StoriesInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), storiesServiceProvider.get());
    // Injection follows construction, so the StoriesInteractor constructor cannot rely on the
    // account service or logout interactor. The account service is set first.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static StoriesInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<StoriesService> storiesServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new StoriesInteractor_Factory(sharedPrefsProvider, databaseProvider, storiesServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Constructs an instance from the three constructor values with no member injection. The account
   * service and logout interactor are supplied by get() or by StoriesInteractor_MembersInjector.
   */
  public static StoriesInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      StoriesService storiesService) {
    return new StoriesInteractor(sharedPrefs, database, storiesService);
  }
}
