/*
 * Supplies StockDetailViewModel instances built from the shared preferences and the advertisement
 * interactor, each fetched from its provider when get() is called and passed to the constructor.
 */
package com.garsarix.qvino.view.stock_detail;

import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StockDetailViewModel_Factory implements Factory<StockDetailViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AdvertisementInteractor> advertisementInteractorProvider;

  public StockDetailViewModel_Factory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AdvertisementInteractor> advertisementInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.advertisementInteractorProvider = advertisementInteractorProvider;
  }

  @Override
  public StockDetailViewModel get() {
    // Preferences are fetched before the advertisement interactor, matching the constructor's
    // parameter order; a failing provider stops construction before the view model exists.
    return newInstance(sharedPrefsProvider.get(), advertisementInteractorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public static StockDetailViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AdvertisementInteractor> advertisementInteractorProvider) {
    return new StockDetailViewModel_Factory(sharedPrefsProvider, advertisementInteractorProvider);
  }

  /**
   * Usable without providers, for example when both dependencies are already built.
   */
  public static StockDetailViewModel newInstance(
      SharedPrefs sharedPrefs, AdvertisementInteractor advertisementInteractor) {
    return new StockDetailViewModel(sharedPrefs, advertisementInteractor);
  }
}
