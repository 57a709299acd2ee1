/*
 * Builds WineryMapViewModel objects from one SharedPrefs value, read from the provider passed at
 * construction each time get() is called.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryMapViewModel_Factory implements Factory<WineryMapViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public WineryMapViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WineryMapViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static WineryMapViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new WineryMapViewModel_Factory(sharedPrefsProvider);
  }

  public static WineryMapViewModel newInstance(SharedPrefs sharedPrefs) {
    // Always constructs a new view model; no instance is kept or reused by this class.
    return new WineryMapViewModel(sharedPrefs);
  }
}
