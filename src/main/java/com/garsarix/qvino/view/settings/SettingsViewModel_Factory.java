/*
 * Dagger factory for SettingsViewModel, which needs five dependencies: SharedPrefs and the
 * account, certificate, countries and cart interactors. The constructor and create() only store
 * the providers. get() resolves each one once, in that order, and passes the results through
 * newInstance() to the view model constructor. No view model is cached, so every get() returns a
 * new one built from the providers' current values.
 */
package com.garsarix.qvino.view.settings;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CertificateInteractor> certificateInteractorProvider;

  private final Provider<CountriesInteractor> countriesInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  /**
   * This parameter order, with CartInteractor last, is shared by get(), create() and
   * newInstance(). Adding or moving a dependency has to keep all four in step.
   */
  public SettingsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider,
      Provider<CountriesInteractor> countriesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.certificateInteractorProvider = certificateInteractorProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All five providers are queried on every call, left to right. If one throws, the later ones
    // are not queried and no view model is produced.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), certificateInteractorProvider.get(), countriesInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider,
      Provider<CountriesInteractor> countriesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new SettingsViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, certificateInteractorProvider, countriesInteractorProvider, cartInteractorProvider);
  }

  /**
   * Direct construction path with ready instances. get() funnels through here, so injection and
   * manual creation build the view model identically.
   */
  public static SettingsViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CertificateInteractor certificateInteractor,
      CountriesInteractor countriesInteractor, CartInteractor cartInteractor) {
    return new SettingsViewModel(sharedPrefs, accountInteractor, certificateInteractor, countriesInteractor, cartInteractor);
  }
}
