/*
 * Creates RegionsViewModel objects for injection, resolving a SharedPrefs provider and a
 * RegionsInteractor provider on every get() and passing the results to newInstance, which is the
 * only constructor call here.
 */
package com.garsarix.qvino.view.filters.regions_filter;

import com.garsarix.qvino.business_logic.data.external.interactors.RegionsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionsViewModel_Factory implements Factory<RegionsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<RegionsInteractor> regionsInteractorProvider;

  public RegionsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RegionsInteractor> regionsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.regionsInteractorProvider = regionsInteractorProvider;
  }

  @Override
  public RegionsViewModel get() {
    // SharedPrefs is fetched before RegionsInteractor; every call returns a new view model
    // instance even if the providers hand back shared objects, and an exception from either
    // provider stops construction.
    return newInstance(sharedPrefsProvider.get(), regionsInteractorProvider.get());
  }

  public static RegionsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RegionsInteractor> regionsInteractorProvider) {
    return new RegionsViewModel_Factory(sharedPrefsProvider, regionsInteractorProvider);
  }

  public static RegionsViewModel newInstance(SharedPrefs sharedPrefs,
      RegionsInteractor regionsInteractor) {
    return new RegionsViewModel(sharedPrefs, regionsInteractor);
  }
}
