/*
 * Builds CertificateDetailViewModel objects for Dagger. The factory holds a SharedPrefs provider
 * and a CertificateInteractor provider. get draws one value from each, in constructor order, and
 * forwards them to newInstance, which calls the constructor.
 */
package com.garsarix.qvino.view.certificates.certificate_detail;

import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateDetailViewModel_Factory implements Factory<CertificateDetailViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public CertificateDetailViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateDetailViewModel get() {
    // Makes a new view model on every call. Only the providers decide whether the SharedPrefs and
    // interactor it receives are reused.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static CertificateDetailViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new CertificateDetailViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Builds the view model from dependencies the caller already has, with no providers involved.
   */
  public static CertificateDetailViewModel newInstance(SharedPrefs sharedPrefs,
      CertificateInteractor interactor) {
    return new CertificateDetailViewModel(sharedPrefs, interactor);
  }
}
