/*
 * Dagger factory that yields a new QvinoRatingViewModel on each get() call. It builds the view
 * model from SharedPrefs and an ExpertsInteractor, both resolved lazily from the stored providers.
 */
package com.garsarix.qvino.view.product_rating;

import com.garsarix.qvino.business_logic.data.external.interactors.ExpertsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QvinoRatingViewModel_Factory implements Factory<QvinoRatingViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Holds the ExpertsInteractor provider that get() resolves for the view model's second
   * constructor argument.
   */
  private final Provider<ExpertsInteractor> usersInteractorProvider;

  public QvinoRatingViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ExpertsInteractor> usersInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public QvinoRatingViewModel get() {
    // SharedPrefs is resolved first, then the ExpertsInteractor. Nothing is reused between calls.
    return newInstance(sharedPrefsProvider.get(), usersInteractorProvider.get());
  }

  public static QvinoRatingViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ExpertsInteractor> usersInteractorProvider) {
    return new QvinoRatingViewModel_Factory(sharedPrefsProvider, usersInteractorProvider);
  }

  /**
   * Direct construction without providers. get() calls this after resolving both dependencies.
   */
  public static QvinoRatingViewModel newInstance(SharedPrefs sharedPrefs,
      ExpertsInteractor usersInteractor) {
    return new QvinoRatingViewModel(sharedPrefs, usersInteractor);
  }
}
