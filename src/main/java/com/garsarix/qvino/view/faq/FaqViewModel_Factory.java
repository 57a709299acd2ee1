/*
 * Dagger Factory for FaqViewModel with SharedPrefs as its one dependency: get() resolves the
 * provider and passes the value to newInstance, which constructs the view model, while create()
 * wraps a provider for later use.
 */
package com.garsarix.qvino.view.faq;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public FaqViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new FaqViewModel_Factory(sharedPrefsProvider);
  }

  public static FaqViewModel newInstance(SharedPrefs sharedPrefs) {
    return new FaqViewModel(sharedPrefs);
  }
}
