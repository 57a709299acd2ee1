/*
 * Supplies ManufacturersWithArticleViewModel objects from two providers, SharedPrefs and a
 * ManufacturersInteractor stored as interactorProvider. The constructor keeps the providers
 * unresolved; get() resolves both and passes them to newInstance, which is the only constructor
 * call and can also be used directly with dependencies already in hand.
 */
package com.garsarix.qvino.view.manufacturers.with_article;

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufacturersWithArticleViewModel_Factory implements Factory<ManufacturersWithArticleViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ManufacturersInteractor> interactorProvider;

  public ManufacturersWithArticleViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> interactorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManufacturersWithArticleViewModel get() {
    // Returns a new view model on every call; SharedPrefs is fetched before the interactor, and a
    // provider exception stops construction.
    return newInstance(sharedPrefsProvider.get(), interactorProvider.get());
  }

  public static ManufacturersWithArticleViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> interactorProvider) {
    return new ManufacturersWithArticleViewModel_Factory(sharedPrefsProvider, interactorProvider);
  }

  public static ManufacturersWithArticleViewModel newInstance(SharedPrefs sharedPrefs,
      ManufacturersInteractor interactor) {
    return new ManufacturersWithArticleViewModel(sharedPrefs, interactor);
  }
}
