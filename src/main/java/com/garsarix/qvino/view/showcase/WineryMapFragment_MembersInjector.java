/*
 * Sets the SharedPrefs and ViewModelProvider.Factory members on a WineryMapFragment that already
 * exists. It uses the same base-class setters as WineryMapFragment_Factory but constructs nothing.
 */
package com.garsarix.qvino.view.showcase;

import androidx.lifecycle.ViewModelProvider;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;
import com.garsarix.qvino.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WineryMapFragment_MembersInjector implements MembersInjector<WineryMapFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WineryMapFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<WineryMapFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WineryMapFragment_MembersInjector(sharedPrefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WineryMapFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
