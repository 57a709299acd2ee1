/*
 * Creates ArticleViewModel objects that combine SharedPrefs with a ManufacturersInteractor and a
 * QuizInteractor. The three providers are captured by the constructor and resolved only inside
 * get(), which passes the results straight to newInstance; create() is a static alias for the
 * constructor.
 */
package com.garsarix.qvino.view.manufacturers.article;

import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets this be passed wherever a Provider of ArticleViewModel is expected.
 */
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ManufacturersInteractor> manufacturersInteractorProvider;

  private final Provider<QuizInteractor> quizInteractorProvider;

  public ArticleViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<QuizInteractor> quizInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.manufacturersInteractorProvider = manufacturersInteractorProvider;
    this.quizInteractorProvider = quizInteractorProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Fetch order is SharedPrefs, manufacturers, quiz, matching the constructor; each call
    // constructs a separate ArticleViewModel.
    return newInstance(sharedPrefsProvider.get(), manufacturersInteractorProvider.get(), quizInteractorProvider.get());
  }

  public static ArticleViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ManufacturersInteractor> manufacturersInteractorProvider,
      Provider<QuizInteractor> quizInteractorProvider) {
    return new ArticleViewModel_Factory(sharedPrefsProvider, manufacturersInteractorProvider, quizInteractorProvider);
  }

  /**
   * Usable without providers when the dependencies are already in hand; it performs no checks on
   * its arguments.
   */
  public static ArticleViewModel newInstance(SharedPrefs sharedPrefs,
      ManufacturersInteractor manufacturersInteractor, QuizInteractor quizInteractor) {
    return new ArticleViewModel(sharedPrefs, manufacturersInteractor, quizInteractor);
  }
}
