/*
 * Builds BonusBlockViewModel objects for Dagger from a SharedPrefs provider and a
 * CertificateInteractor provider. Each get call pulls one value from each provider and passes them
 * to newInstance, which calls the constructor. create just stores the two providers in a new
 * factory.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.bonus_block;

import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusBlockViewModel_Factory implements Factory<BonusBlockViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public BonusBlockViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BonusBlockViewModel get() {
    // Called once per view model, and every call constructs a new instance.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static BonusBlockViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new BonusBlockViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Needs no providers, only the two ready dependencies.
   */
  public static BonusBlockViewModel newInstance(SharedPrefs sharedPrefs,
      CertificateInteractor interactor) {
    return new BonusBlockViewModel(sharedPrefs, interactor);
  }
}
