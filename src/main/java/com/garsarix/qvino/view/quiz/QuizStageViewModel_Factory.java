/*
 * Dagger factory for QuizStageViewModel, built from SharedPrefs and a QuizInteractor. The
 * providers are resolved only inside get(), which creates a new view model each time.
 */
package com.garsarix.qvino.view.quiz;

import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizStageViewModel_Factory implements Factory<QuizStageViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QuizInteractor> quizInteractorProvider;

  public QuizStageViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QuizInteractor> quizInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.quizInteractorProvider = quizInteractorProvider;
  }

  @Override
  public QuizStageViewModel get() {
    // SharedPrefs is fetched first, then the QuizInteractor. If either provider throws, no view
    // model is built.
    return newInstance(sharedPrefsProvider.get(), quizInteractorProvider.get());
  }

  public static QuizStageViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QuizInteractor> quizInteractorProvider) {
    return new QuizStageViewModel_Factory(sharedPrefsProvider, quizInteractorProvider);
  }

  /**
   * Constructs the view model from ready instances. get() delegates here after resolving its
   * providers.
   */
  public static QuizStageViewModel newInstance(SharedPrefs sharedPrefs,
      QuizInteractor quizInteractor) {
    return new QuizStageViewModel(sharedPrefs, quizInteractor);
  }
}
