/*
 * Dagger Factory that builds a DocsViewerViewModel from a SharedPrefs provider: get() reads the
 * provider and calls newInstance, create() wraps a provider, and newInstance constructs the view
 * model from a value already at hand.
 */
package com.garsarix.qvino.view.docsview;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocsViewerViewModel_Factory implements Factory<DocsViewerViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DocsViewerViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DocsViewerViewModel get() {
    // A new view model results on every call.
    return newInstance(sharedPrefsProvider.get());
  }

  public static DocsViewerViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new DocsViewerViewModel_Factory(sharedPrefsProvider);
  }

  public static DocsViewerViewModel newInstance(SharedPrefs sharedPrefs) {
    return new DocsViewerViewModel(sharedPrefs);
  }
}
