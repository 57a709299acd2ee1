/*
 * Fills the three post-construction members of an existing ProductInteractor. The account service
 * and logout interactor pass through BaseInteractor_MembersInjector's setters. The cellar products
 * mediator is written straight into the object's field by the static injectCellarProductsMediator,
 * which ProductInteractor_Factory.get() also calls. injectMembers asks each provider once per
 * call, in the same order the factory uses.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.remote_mediators.CellarProductsMediator;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductInteractor_MembersInjector implements MembersInjector<ProductInteractor> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * This provider exists because ProductInteractor has a mediator field that the shared
   * BaseInteractor injection does not cover.
   */
  private final Provider<CellarProductsMediator> cellarProductsMediatorProvider;

  public ProductInteractor_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<CellarProductsMediator> cellarProductsMediatorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.cellarProductsMediatorProvider = cellarProductsMediatorProvider;
  }

  public static MembersInjector<ProductInteractor> create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<CellarProductsMediator> cellarProductsMediatorProvider) {
    return new ProductInteractor_MembersInjector(accountServiceProvider, logoutInteractorProvider, cellarProductsMediatorProvider);
  }

  /**
   * The order matches the factory: both base-class setters first, then the mediator field.
   */
  @Override
  public void injectMembers(ProductInteractor instance) {
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    injectCellarProductsMediator(instance, cellarProductsMediatorProvider.get());
  }

  /**
   * Direct field assignment, so cellarProductsMediator must be accessible from this package. The
   * method is static so the factory can call it without an injector instance.
   */
  public static void injectCellarProductsMediator(ProductInteractor instance,
      CellarProductsMediator cellarProductsMediator) {
    // A null argument is stored as is, and a later call replaces the previous mediator.
    instance.cellarProductsMediator = cellarProductsMediator;
  }
}
