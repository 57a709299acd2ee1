/*
 * Builds DegustationVideoViewModel instances as a Dagger Factory from two Providers. get() asks
 * each provider for a value in constructor order, shared prefs then quiz interactor, and passes
 * them to newInstance; create() wraps the providers, and newInstance lets callers build the view
 * model directly from ready objects.
 */
package com.garsarix.qvino.view.degustation_video;

import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DegustationVideoViewModel_Factory implements Factory<DegustationVideoViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QuizInteractor> quizInteractorProvider;

  public DegustationVideoViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QuizInteractor> quizInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.quizInteractorProvider = quizInteractorProvider;
  }

  @Override
  public DegustationVideoViewModel get() {
    // The providers are read on each call, so each get() returns a new view model, and any sharing
    // of dependencies comes from how the providers are scoped.
    return newInstance(sharedPrefsProvider.get(), quizInteractorProvider.get());
  }

  public static DegustationVideoViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QuizInteractor> quizInteractorProvider) {
    return new DegustationVideoViewModel_Factory(sharedPrefsProvider, quizInteractorProvider);
  }

  public static DegustationVideoViewModel newInstance(SharedPrefs sharedPrefs,
      QuizInteractor quizInteractor) {
    return new DegustationVideoViewModel(sharedPrefs, quizInteractor);
  }
}
