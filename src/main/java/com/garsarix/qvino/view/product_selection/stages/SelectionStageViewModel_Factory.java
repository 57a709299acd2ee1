/*
 * Dagger factory for SelectionStageViewModel, pairing SharedPrefs with a WineSelectionInteractor.
 * create() and the constructor just keep the providers. get() resolves them left to right and
 * constructs a new view model through newInstance() on every call.
 */
package com.garsarix.qvino.view.product_selection.stages;

import com.garsarix.qvino.business_logic.data.external.interactors.WineSelectionInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionStageViewModel_Factory implements Factory<SelectionStageViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<WineSelectionInteractor> wineSelectionInteractorProvider;

  public SelectionStageViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<WineSelectionInteractor> wineSelectionInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.wineSelectionInteractorProvider = wineSelectionInteractorProvider;
  }

  @Override
  public SelectionStageViewModel get() {
    // Nothing is cached. Two calls give two SelectionStageViewModel instances, each built from
    // whatever the providers return at that time.
    return newInstance(sharedPrefsProvider.get(), wineSelectionInteractorProvider.get());
  }

  public static SelectionStageViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<WineSelectionInteractor> wineSelectionInteractorProvider) {
    return new SelectionStageViewModel_Factory(sharedPrefsProvider, wineSelectionInteractorProvider);
  }

  /**
   * Direct construction path, bypassing the providers, that get() also uses once its two values
   * are resolved.
   */
  public static SelectionStageViewModel newInstance(SharedPrefs sharedPrefs,
      WineSelectionInteractor wineSelectionInteractor) {
    return new SelectionStageViewModel(sharedPrefs, wineSelectionInteractor);
  }
}
