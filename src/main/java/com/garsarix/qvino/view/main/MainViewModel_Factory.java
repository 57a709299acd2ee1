/*
 * Builds MainViewModel from four dependencies: SharedPrefs, AccountInteractor, CountriesInteractor
 * and ProductInteractor. It shares its package with MainFragmentViewModel_Factory but needs a
 * countries and a product interactor instead of a cart interactor. The factory keeps the four
 * providers, resolves all of them on each get(), and delegates construction to newInstance, which
 * is the only place the constructor is called.
 */
package com.garsarix.qvino.view.main;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CountriesInteractor> countriesInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved here, so no dependency is created when the
   * factory is.
   */
  public MainViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CountriesInteractor> countriesInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are called in parameter order and each call yields a new MainViewModel; a throwing
    // provider aborts the call before the constructor runs.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), countriesInteractorProvider.get(), productInteractorProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CountriesInteractor> countriesInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new MainViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, countriesInteractorProvider, productInteractorProvider);
  }

  public static MainViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CountriesInteractor countriesInteractor,
      ProductInteractor productInteractor) {
    return new MainViewModel(sharedPrefs, accountInteractor, countriesInteractor, productInteractor);
  }
}
