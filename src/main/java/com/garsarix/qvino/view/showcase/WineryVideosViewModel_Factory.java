/*
 * Builds WineryVideosViewModel objects, each from a SharedPrefs value that get() takes from the
 * provider stored at construction.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryVideosViewModel_Factory implements Factory<WineryVideosViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public WineryVideosViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WineryVideosViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static WineryVideosViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new WineryVideosViewModel_Factory(sharedPrefsProvider);
  }

  /**
   * Constructs the view model directly from a ready SharedPrefs; get() uses it, and callers that
   * hold a SharedPrefs but no provider can call it too.
   */
  public static WineryVideosViewModel newInstance(SharedPrefs sharedPrefs) {
    return new WineryVideosViewModel(sharedPrefs);
  }
}
