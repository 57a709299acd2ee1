/*
 * Builds ProductInteractor objects for Dagger. It needs seven providers, more than any other
 * factory here. get() passes shared preferences, the database, the product service and a
 * manufacturers service to the four-argument constructor through newInstance. It then sets the
 * account service and logout interactor through BaseInteractor_MembersInjector. Finally,
 * ProductInteractor_MembersInjector.injectCellarProductsMediator writes the cellar products
 * mediator field. Those later steps need the constructed instance, so construction runs first.
 * Nothing is cached, and each get() creates a new interactor from new provider calls.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.remote_mediators.CellarProductsMediator;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService;
import com.garsarix.qvino.business_logic.data.external.services.ProductService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<ProductService> productServiceProvider;

  /**
   * The manufacturers service is a fourth constructor argument, unlike the other interactor
   * factories here, which pass one service.
   */
  private final Provider<ManufacturersService> manufacturersServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * Not used by the constructor. Its value is assigned to the cellarProductsMediator field after
   * the base-class setters run.
   */
  private final Provider<CellarProductsMediator> cellarProductsMediatorProvider;

  public ProductInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<ProductService> productServiceProvider,
      Provider<ManufacturersService> manufacturersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<CellarProductsMediator> cellarProductsMediatorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.productServiceProvider = productServiceProvider;
    this.manufacturersServiceProvider = manufacturersServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.cellarProductsMediatorProvider = cellarProductsMediatorProvider;
  }

  @Override
  public ProductInteractor get() {
    // The four providers are read in constructor-parameter order: preferences, database, product
    // service, manufacturers service.
    ProductInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), productServiceProvider.get(), manufacturersServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    // Reuses the static helper from the members injector, so the field write happens in one place
    // for both injection paths.
    ProductInteractor_MembersInjector.injectCellarProductsMediator(instance, cellarProductsMediatorProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the seven providers in the same order.
   */
  public static ProductInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<ProductService> productServiceProvider,
      Provider<ManufacturersService> manufacturersServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<CellarProductsMediator> cellarProductsMediatorProvider) {
    return new ProductInteractor_Factory(sharedPrefsProvider, databaseProvider, productServiceProvider, manufacturersServiceProvider, accountServiceProvider, logoutInteractorProvider, cellarProductsMediatorProvider);
  }

  /**
   * Only the constructor runs. The account service, logout interactor and cellar products mediator
   * stay unset until get() or ProductInteractor_MembersInjector supplies them.
   */
  public static ProductInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      ProductService productService, ManufacturersService manufacturersService) {
    return new ProductInteractor(sharedPrefs, database, productService, manufacturersService);
  }
}
