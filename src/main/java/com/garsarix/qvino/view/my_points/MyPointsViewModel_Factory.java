/*
 * Produces MyPointsViewModel objects from a SharedPrefs provider and a TransactionsInteractor
 * provider. The providers are kept in final fields and called only inside get(), whose results go
 * to newInstance for the constructor call; create() is a static equivalent of the constructor.
 */
package com.garsarix.qvino.view.my_points;

import com.garsarix.qvino.business_logic.data.external.interactors.TransactionsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointsViewModel_Factory implements Factory<MyPointsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<TransactionsInteractor> transactionsInteractorProvider;

  public MyPointsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<TransactionsInteractor> transactionsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.transactionsInteractorProvider = transactionsInteractorProvider;
  }

  @Override
  public MyPointsViewModel get() {
    // Each call resolves both providers again and builds a separate view model; nothing is cached
    // between calls.
    return newInstance(sharedPrefsProvider.get(), transactionsInteractorProvider.get());
  }

  public static MyPointsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<TransactionsInteractor> transactionsInteractorProvider) {
    return new MyPointsViewModel_Factory(sharedPrefsProvider, transactionsInteractorProvider);
  }

  public static MyPointsViewModel newInstance(SharedPrefs sharedPrefs,
      TransactionsInteractor transactionsInteractor) {
    // Arguments are passed in the constructor's order with no checks.
    return new MyPointsViewModel(sharedPrefs, transactionsInteractor);
  }
}
