/*
 * Dagger factory for AddressViewModel, pairing SharedPrefs with the account and countries
 * interactors. Providers are kept unresolved until get(), which resolves the three in order and
 * builds a new view model through newInstance().
 */
package com.garsarix.qvino.view.settings.address;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CountriesInteractor> countriesInteractorProvider;

  public AddressViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CountriesInteractor> countriesInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
  }

  @Override
  public AddressViewModel get() {
    // Order of resolution is SharedPrefs, then account, then countries. Each call yields a
    // distinct AddressViewModel.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), countriesInteractorProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CountriesInteractor> countriesInteractorProvider) {
    return new AddressViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, countriesInteractorProvider);
  }

  /**
   * Constructs the view model from ready instances, with the arguments in the same order that
   * get() supplies them.
   */
  public static AddressViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CountriesInteractor countriesInteractor) {
    return new AddressViewModel(sharedPrefs, accountInteractor, countriesInteractor);
  }
}
