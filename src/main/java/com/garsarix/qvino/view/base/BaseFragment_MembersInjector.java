/*
 * Fills the dependencies of a BaseFragment for Dagger by writing its fields directly, not through
 * setters. Two providers are stored by the constructor and create, and injectMembers fetches one
 * value from each per call. Since the writes are plain field assignments from this package,
 * BaseFragment's sharedPrefs and viewModelFactory fields must be visible here.
 */
package com.garsarix.qvino.view.base;

import androidx.lifecycle.ViewModelProvider;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(sharedPrefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // SharedPrefs is assigned before the view model factory; each provider is called once per
    // injection.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPrefs(BaseFragment instance, SharedPrefs sharedPrefs) {
    // A direct field write, so no fragment code runs as part of this injection.
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
