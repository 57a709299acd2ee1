/*
 * Creates WineryMapFragment objects and fills in the two members it takes from its base class.
 * get() first builds the fragment with its no-argument constructor, then sets SharedPrefs and then
 * the ViewModelProvider.Factory through BaseFragment_MembersInjector.
 */
package com.garsarix.qvino.view.showcase;

import androidx.lifecycle.ViewModelProvider;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;
import com.garsarix.qvino.view.base.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineryMapFragment_Factory implements Factory<WineryMapFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WineryMapFragment_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public WineryMapFragment get() {
    // The fragment exists before its members are set, so its constructor cannot rely on them; a
    // fragment obtained from newInstance alone has neither member set by this class.
    WineryMapFragment instance = newInstance();
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static WineryMapFragment_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WineryMapFragment_Factory(sharedPrefsProvider, viewModelFactoryProvider);
  }

  public static WineryMapFragment newInstance() {
    return new WineryMapFragment();
  }
}
