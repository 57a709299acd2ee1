/*
 * Builds CertificateLessonViewModel objects through Dagger's Factory interface. Each get() call
 * asks both stored providers for a value, SharedPrefs first and then CertificateInteractor, and
 * hands them to newInstance, which calls the constructor. create only stores the providers, so no
 * dependency is fetched until get() runs.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.lesson_block;

import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateLessonViewModel_Factory implements Factory<CertificateLessonViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public CertificateLessonViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateLessonViewModel get() {
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static CertificateLessonViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new CertificateLessonViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to build the view model directly,
   * without going through any providers.
   */
  public static CertificateLessonViewModel newInstance(SharedPrefs sharedPrefs,
      CertificateInteractor interactor) {
    return new CertificateLessonViewModel(sharedPrefs, interactor);
  }
}
