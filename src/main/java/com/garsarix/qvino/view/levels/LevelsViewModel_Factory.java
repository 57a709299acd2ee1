/*
 * Creates LevelsViewModel objects from three providers: SharedPrefs, AccountInteractor and
 * CertificateInteractor. The constructor only stores them; get() pulls one value from each and
 * passes them to newInstance, whose sole job is the constructor call, so a new view model comes
 * back on every request. create() wraps the constructor as a static helper.
 */
package com.garsarix.qvino.view.levels;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelsViewModel_Factory implements Factory<LevelsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CertificateInteractor> certificateInteractorProvider;

  public LevelsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.certificateInteractorProvider = certificateInteractorProvider;
  }

  @Override
  public LevelsViewModel get() {
    // Order is SharedPrefs, account, certificate, matching newInstance's parameters; an exception
    // from any provider stops construction.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), certificateInteractorProvider.get());
  }

  public static LevelsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CertificateInteractor> certificateInteractorProvider) {
    return new LevelsViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, certificateInteractorProvider);
  }

  public static LevelsViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CertificateInteractor certificateInteractor) {
    // Callers that already hold the three dependencies can use this directly and skip the
    // providers.
    return new LevelsViewModel(sharedPrefs, accountInteractor, certificateInteractor);
  }
}
