/*
 * Builds a StoryViewModel from a shared preferences value and a stories interactor. Both are
 * looked up through providers on each get() call and passed to the constructor in that order, with
 * no further field setup.
 */
package com.garsarix.qvino.view.story;

import com.garsarix.qvino.business_logic.data.external.interactors.StoriesInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<StoriesInteractor> storiesInteractorProvider;

  public StoryViewModel_Factory(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<StoriesInteractor> storiesInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.storiesInteractorProvider = storiesInteractorProvider;
  }

  @Override
  public StoryViewModel get() {
    return newInstance(sharedPrefsProvider.get(), storiesInteractorProvider.get());
  }

  /**
   * Defers all lookups: the returned factory holds the providers and asks them for values only
   * when get() is called.
   */
  public static StoryViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<StoriesInteractor> storiesInteractorProvider) {
    return new StoryViewModel_Factory(sharedPrefsProvider, storiesInteractorProvider);
  }

  /**
   * Takes the values directly and constructs a new view model on every call.
   */
  public static StoryViewModel newInstance(
      SharedPrefs sharedPrefs, StoriesInteractor storiesInteractor) {
    return new StoryViewModel(sharedPrefs, storiesInteractor);
  }
}
