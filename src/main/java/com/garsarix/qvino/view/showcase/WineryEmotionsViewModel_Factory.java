/*
 * Builds WineryEmotionsViewModel objects from a SharedPrefs provider and an EventsInteractor
 * provider. Both are fixed at construction; get() reads them in that order and hands the values to
 * newInstance.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.external.interactors.EventsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryEmotionsViewModel_Factory implements Factory<WineryEmotionsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public WineryEmotionsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public WineryEmotionsViewModel get() {
    // If either provider throws, the exception propagates out of get() and no view model is built.
    return newInstance(sharedPrefsProvider.get(), eventsInteractorProvider.get());
  }

  public static WineryEmotionsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new WineryEmotionsViewModel_Factory(sharedPrefsProvider, eventsInteractorProvider);
  }

  /**
   * Lets callers with ready-made dependencies skip the providers; the parameter order mirrors the
   * view model constructor.
   */
  public static WineryEmotionsViewModel newInstance(SharedPrefs sharedPrefs,
      EventsInteractor eventsInteractor) {
    return new WineryEmotionsViewModel(sharedPrefs, eventsInteractor);
  }
}
