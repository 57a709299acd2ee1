/*
 * Dagger factory for AdvertisementInteractor: it constructs the interactor from shared prefs,
 * database and the advertisement service, then sets the BaseInteractor account service and logout
 * interactor. Every get() call draws from all five providers and returns a fresh instance.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementInteractor_Factory implements Factory<AdvertisementInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  /**
   * Goes to the constructor; the account service below goes only to the base-class setter.
   */
  private final Provider<AdvertisementService> advertisementServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public AdvertisementInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.advertisementServiceProvider = advertisementServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public AdvertisementInteractor get() {
    // The account service is not a constructor argument here; it arrives only through the setter
    // on the next line, after construction.
    AdvertisementInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), advertisementServiceProvider.get());
    // The service is set before the logout interactor, and until both calls return the instance
    // lacks them.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static AdvertisementInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new AdvertisementInteractor_Factory(sharedPrefsProvider, databaseProvider, advertisementServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Returns an instance without the base-class setters applied; callers must run
   * BaseInteractor_MembersInjector's static methods themselves.
   */
  public static AdvertisementInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      AdvertisementService advertisementService) {
    return new AdvertisementInteractor(sharedPrefs, database, advertisementService);
  }
}
