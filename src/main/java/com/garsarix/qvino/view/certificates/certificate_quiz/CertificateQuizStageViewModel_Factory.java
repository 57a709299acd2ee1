/*
 * Supplies CertificateQuizStageViewModel objects for Dagger. The factory keeps one provider for
 * SharedPrefs and one for CertificateInteractor. On each get() it pulls one value from each
 * provider and passes them to newInstance in that order. create builds the factory without
 * resolving either provider.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz;

import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateQuizStageViewModel_Factory implements Factory<CertificateQuizStageViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public CertificateQuizStageViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateQuizStageViewModel get() {
    // Every call builds a new view model. Whether the two dependencies are shared between view
    // models depends on how their providers are bound.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static CertificateQuizStageViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new CertificateQuizStageViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  public static CertificateQuizStageViewModel newInstance(SharedPrefs sharedPrefs,
      CertificateInteractor interactor) {
    return new CertificateQuizStageViewModel(sharedPrefs, interactor);
  }
}
