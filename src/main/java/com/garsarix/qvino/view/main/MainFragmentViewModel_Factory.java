/*
 * Supplies MainFragmentViewModel objects from providers of SharedPrefs, AccountInteractor and
 * CartInteractor. Providers are held in final fields set once by the constructor and are consulted
 * only when get() runs, so the cost of creating those dependencies is paid at view model creation
 * rather than at factory creation.
 */
package com.garsarix.qvino.view.main;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public MainFragmentViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Resolves the three providers left to right and forwards them; a new view model is returned
    // for each call.
    return newInstance(sharedPrefsProvider.get(), accountInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static MainFragmentViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    // Equivalent to the public constructor, with the same parameter order.
    return new MainFragmentViewModel_Factory(sharedPrefsProvider, accountInteractorProvider, cartInteractorProvider);
  }

  public static MainFragmentViewModel newInstance(SharedPrefs sharedPrefs,
      AccountInteractor accountInteractor, CartInteractor cartInteractor) {
    return new MainFragmentViewModel(sharedPrefs, accountInteractor, cartInteractor);
  }
}
