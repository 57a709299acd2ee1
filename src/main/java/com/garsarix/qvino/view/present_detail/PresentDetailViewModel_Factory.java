/*
 * Creates PresentDetailViewModel objects for Dagger from three providers: shared preferences, an
 * advertisement interactor and an account interactor. The constructor or create stores the
 * providers. Each get() asks them for values in that order and calls newInstance, which builds the
 * view model. The factory holds no view model, so a new one comes back on each request. Callers
 * that already have the three objects can use newInstance without providers.
 */
package com.garsarix.qvino.view.present_detail;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentDetailViewModel_Factory implements Factory<PresentDetailViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Held as a provider rather than a value, so its resolution is deferred until a view model is
   * actually requested.
   */
  private final Provider<AdvertisementInteractor> advertisementInteractorProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public PresentDetailViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AdvertisementInteractor> advertisementInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.advertisementInteractorProvider = advertisementInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public PresentDetailViewModel get() {
    // The three provider calls happen on every request. The argument order must match the
    // PresentDetailViewModel constructor, and the compiler enforces this because the parameter
    // types differ.
    return newInstance(sharedPrefsProvider.get(), advertisementInteractorProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Forwards the providers to a new factory without resolving them. Each call yields an
   * independent factory object.
   */
  public static PresentDetailViewModel_Factory create(
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.internal.SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor> advertisementInteractorProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor> accountInteractorProvider) {
    return new PresentDetailViewModel_Factory(sharedPrefsProvider, advertisementInteractorProvider, accountInteractorProvider);
  }

  /**
   * Any values passed here, null included, reach the PresentDetailViewModel constructor directly.
   * This method does no validation or caching.
   */
  public static PresentDetailViewModel newInstance(SharedPrefs sharedPrefs,
      AdvertisementInteractor advertisementInteractor, AccountInteractor accountInteractor) {
    return new PresentDetailViewModel(sharedPrefs, advertisementInteractor, accountInteractor);
  }
}
