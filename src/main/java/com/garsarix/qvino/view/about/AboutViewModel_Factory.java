/*
 * Supplies AboutViewModel instances to Dagger: create and the constructor only store a SharedPrefs
 * provider, and each get pulls a value from it and passes it to newInstance.
 */
package com.garsarix.qvino.view.about;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AboutViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AboutViewModel get() {
    // A new view model is built on every call; whether SharedPrefs is shared depends on the
    // provider's scope.
    return newInstance(sharedPrefsProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new AboutViewModel_Factory(sharedPrefsProvider);
  }

  public static AboutViewModel newInstance(SharedPrefs sharedPrefs) {
    return new AboutViewModel(sharedPrefs);
  }
}
