/*
 * Builds WineAcademyViewModel objects for Dagger from providers of SharedPrefs and
 * CertificateInteractor. get asks each provider for a value, SharedPrefs first, and passes both to
 * newInstance, the one place that calls the constructor. create only wraps the providers.
 */
package com.garsarix.qvino.view.certificates;

import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineAcademyViewModel_Factory implements Factory<WineAcademyViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CertificateInteractor> certificateInteractorProvider;

  public WineAcademyViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> certificateInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.certificateInteractorProvider = certificateInteractorProvider;
  }

  @Override
  public WineAcademyViewModel get() {
    // Each call makes a new view model, so the fields of one instance are not shared with the
    // next.
    return newInstance(sharedPrefsProvider.get(), certificateInteractorProvider.get());
  }

  public static WineAcademyViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> certificateInteractorProvider) {
    return new WineAcademyViewModel_Factory(sharedPrefsProvider, certificateInteractorProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static WineAcademyViewModel newInstance(SharedPrefs sharedPrefs,
      CertificateInteractor certificateInteractor) {
    return new WineAcademyViewModel(sharedPrefs, certificateInteractor);
  }
}
