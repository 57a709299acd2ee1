/*
 * Dagger factory for CellarProductsMediator: it constructs the mediator from the product service,
 * database and shared prefs, then sets the BaseMediator account service and logout interactor.
 * Each get() draws one value from every provider and returns a new mediator. create() only stores
 * the providers, and newInstance() is the constructor call alone.
 */
package com.garsarix.qvino.business_logic.data.external.remote_mediators;

import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.ProductService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellarProductsMediator_Factory implements Factory<CellarProductsMediator> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Used only by the base-class setter; the product service above is what the constructor
   * receives.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CellarProductsMediator_Factory(Provider<ProductService> productServiceProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.productServiceProvider = productServiceProvider;
    this.databaseProvider = databaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public CellarProductsMediator get() {
    // Constructor arguments come first. Until the two setter calls below return, the mediator has
    // neither an account service nor a logout interactor.
    CellarProductsMediator instance = newInstance(productServiceProvider.get(), databaseProvider.get(), sharedPrefsProvider.get());
    // Goes through BaseMediator_MembersInjector's static helper, so this follows the same setter
    // path as any other BaseMediator.
    BaseMediator_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseMediator_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static CellarProductsMediator_Factory create(
      Provider<ProductService> productServiceProvider, Provider<QvinoDatabase> databaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CellarProductsMediator_Factory(productServiceProvider, databaseProvider, sharedPrefsProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Skips setter injection, so an object from here lacks both base-class values.
   */
  public static CellarProductsMediator newInstance(ProductService productService,
      QvinoDatabase database, SharedPrefs sharedPrefs) {
    return new CellarProductsMediator(productService, database, sharedPrefs);
  }
}
