/*
 * Builds WineryCaseViewModel objects, each from one SharedPrefs value that get() reads from the
 * provider given at construction.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryCaseViewModel_Factory implements Factory<WineryCaseViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public WineryCaseViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WineryCaseViewModel get() {
    // A new view model is built on each call; only the SharedPrefs instance may repeat across
    // calls, depending on what the provider returns.
    return newInstance(sharedPrefsProvider.get());
  }

  public static WineryCaseViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new WineryCaseViewModel_Factory(sharedPrefsProvider);
  }

  public static WineryCaseViewModel newInstance(SharedPrefs sharedPrefs) {
    return new WineryCaseViewModel(sharedPrefs);
  }
}
