/*
 * Builds PresentShopViewModel objects from two providers, one for shared preferences and one for
 * an advertisement interactor. The providers are stored at construction. Every get() resolves
 * both, in that order, and passes them through newInstance to the view model constructor. No
 * instance is retained, so each request yields a new view model.
 */
package com.garsarix.qvino.view.present_shop;

import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentShopViewModel_Factory implements Factory<PresentShopViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Named generically as interactorProvider, but it always supplies an AdvertisementInteractor. It
   * is resolved lazily on each get().
   */
  private final Provider<AdvertisementInteractor> interactorProvider;

  public PresentShopViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AdvertisementInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PresentShopViewModel get() {
    // Resolves shared preferences first, then the interactor, matching the constructor's parameter
    // order.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  /**
   * Static wiring entry. It returns a new factory per call and resolves neither provider.
   */
  public static PresentShopViewModel_Factory create(
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.internal.SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor> interactorProvider) {
    return new PresentShopViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  /**
   * Any arguments, including null, are passed through unchanged.
   */
  public static PresentShopViewModel newInstance(SharedPrefs sharedPrefs,
      AdvertisementInteractor interactor) {
    return new PresentShopViewModel(sharedPrefs, interactor);
  }
}
