/*
 * Creates WatchVideoQuizViewModel objects through Dagger's Factory interface. get() takes one
 * SharedPrefs and one CertificateInteractor from the stored providers and passes them to
 * newInstance, which runs the constructor. The providers are only read inside get(), never when
 * the factory is created.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz;

import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchVideoQuizViewModel_Factory implements Factory<WatchVideoQuizViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public WatchVideoQuizViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WatchVideoQuizViewModel get() {
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static WatchVideoQuizViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new WatchVideoQuizViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Argument order matches the constructor: SharedPrefs first, then the interactor.
   */
  public static WatchVideoQuizViewModel newInstance(SharedPrefs sharedPrefs,
      CertificateInteractor interactor) {
    return new WatchVideoQuizViewModel(sharedPrefs, interactor);
  }
}
