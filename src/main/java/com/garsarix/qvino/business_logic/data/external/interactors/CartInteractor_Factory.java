/*
 * Dagger factory for CartInteractor, whose constructor needs only shared prefs and the database.
 * The account service and logout interactor reach it afterwards through the BaseInteractor
 * setters. Each get() draws from all four providers and returns a new interactor.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartInteractor_Factory implements Factory<CartInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  /**
   * Not passed to the constructor; used only for the base-class setter in get().
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CartInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public CartInteractor get() {
    // Between this line and the two setter calls, the interactor has no service or logout
    // interactor yet.
    CartInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get());
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * create() only stores the providers; no value is drawn until get().
   */
  public static CartInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CartInteractor_Factory(sharedPrefsProvider, databaseProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Constructs without setter injection, so the object it returns lacks both base-class values.
   */
  public static CartInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database) {
    return new CartInteractor(sharedPrefs, database);
  }
}
