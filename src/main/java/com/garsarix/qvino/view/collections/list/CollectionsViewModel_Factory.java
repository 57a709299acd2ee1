/*
 * Supplies CollectionsViewModel objects for Dagger. The factory holds providers for SharedPrefs
 * and CollectionsInteractor. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, so resolving them
 * waits until get() is called.
 */
package com.garsarix.qvino.view.collections.list;

import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsViewModel_Factory implements Factory<CollectionsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  public CollectionsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  @Override
  public CollectionsViewModel get() {
    // A new view model is built on every call. The factory itself keeps no instance between calls.
    return newInstance(sharedPrefsProvider.get(), collectionsInteractorProvider.get());
  }

  public static CollectionsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    return new CollectionsViewModel_Factory(sharedPrefsProvider, collectionsInteractorProvider);
  }

  /**
   * Gives direct construction for callers that already hold both dependencies.
   */
  public static CollectionsViewModel newInstance(SharedPrefs sharedPrefs,
      CollectionsInteractor collectionsInteractor) {
    return new CollectionsViewModel(sharedPrefs, collectionsInteractor);
  }
}
