/*
 * Builds CoverViewModel objects whose only dependency is a SharedPrefs value, taken from the
 * stored provider on each get() call and passed to newInstance.
 */
package com.garsarix.qvino.view.showcase;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverViewModel_Factory implements Factory<CoverViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public CoverViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CoverViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static CoverViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new CoverViewModel_Factory(sharedPrefsProvider);
  }

  /**
   * Constructs the view model directly from a ready SharedPrefs, with no provider involved.
   */
  public static CoverViewModel newInstance(SharedPrefs sharedPrefs) {
    return new CoverViewModel(sharedPrefs);
  }
}
