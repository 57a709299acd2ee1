/*
 * Builds WineryEventViewModel objects, each from a SharedPrefs value read from the stored provider
 * when get() runs.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryEventViewModel_Factory implements Factory<WineryEventViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public WineryEventViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WineryEventViewModel get() {
    // The provider is consulted on every call rather than once at construction, so a provider
    // yielding new values gives each view model its own SharedPrefs.
    return newInstance(sharedPrefsProvider.get());
  }

  public static WineryEventViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new WineryEventViewModel_Factory(sharedPrefsProvider);
  }

  public static WineryEventViewModel newInstance(SharedPrefs sharedPrefs) {
    return new WineryEventViewModel(sharedPrefs);
  }
}
