/*
 * Builds AllStockViewModel objects from two stored providers, one for shared preferences and one
 * for an advertisement interactor. Each get() asks both providers for values, preferences first,
 * and forwards them via newInstance to the view model constructor. Nothing is cached, so every
 * request returns a separate view model.
 */
package com.garsarix.qvino.view.present_shop.all_stocks;

import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllStockViewModel_Factory implements Factory<AllStockViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Generic name, but typed as a provider of AdvertisementInteractor. It is resolved only when
   * get() runs.
   */
  private final Provider<AdvertisementInteractor> interactorProvider;

  public AllStockViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AdvertisementInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AllStockViewModel get() {
    // Both providers are queried on every call, so a scoped provider yields a shared interactor
    // and an unscoped one yields a new interactor.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  /**
   * Wraps the providers in a new factory. It does not resolve them and returns no shared instance.
   */
  public static AllStockViewModel_Factory create(
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.internal.SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor> interactorProvider) {
    return new AllStockViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Bypasses the providers. Caller-supplied values go to the constructor without checks or
   * caching.
   */
  public static AllStockViewModel newInstance(SharedPrefs sharedPrefs,
      AdvertisementInteractor interactor) {
    return new AllStockViewModel(sharedPrefs, interactor);
  }
}
