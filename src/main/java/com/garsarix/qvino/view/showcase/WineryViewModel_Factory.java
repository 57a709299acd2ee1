/*
 * Builds WineryViewModel objects from four providers: SharedPrefs, ProductInteractor,
 * ManufacturersInteractor and EventsInteractor. The providers are stored once in final fields.
 * Every get() call reads one value from each and passes all four to newInstance, which is the only
 * place in this class that calls the view model constructor.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.external.interactors.EventsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryViewModel_Factory implements Factory<WineryViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<ManufacturersInteractor> manufacturersInteractorProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public WineryViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.manufacturersInteractorProvider = manufacturersInteractorProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public WineryViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; if one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(sharedPrefsProvider.get(), productInteractorProvider.get(), manufacturersInteractorProvider.get(), eventsInteractorProvider.get());
  }

  public static WineryViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new WineryViewModel_Factory(sharedPrefsProvider, productInteractorProvider, manufacturersInteractorProvider, eventsInteractorProvider);
  }

  /**
   * Parameter order must stay aligned with get(), create and the constructor; since all four types
   * differ, a mismatch shows up as a type error rather than as wrong wiring.
   */
  public static WineryViewModel newInstance(SharedPrefs sharedPrefs,
      ProductInteractor productInteractor, ManufacturersInteractor manufacturersInteractor,
      EventsInteractor eventsInteractor) {
    return new WineryViewModel(sharedPrefs, productInteractor, manufacturersInteractor, eventsInteractor);
  }
}
