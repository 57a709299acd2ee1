/*
 * Builds QuizInteractor objects on demand from five stored providers: three supply the constructor
 * arguments and two supply values handed afterwards to BaseInteractor_MembersInjector. Nothing is
 * fetched when the factory itself is built. Each get() call asks every provider once and returns a
 * new instance, and construction always comes before the two injection steps.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.QuizService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizInteractor_Factory implements Factory<QuizInteractor> {
  /**
   * The providers are only stored here and first queried in get(), so no dependency is looked up
   * until an instance is actually requested.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<QuizService> quizServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public QuizInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<QuizService> quizServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.quizServiceProvider = quizServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public QuizInteractor get() {
    // Java evaluates arguments left to right, so shared prefs, database and quiz service are
    // requested in that order before the constructor runs.
    QuizInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), quizServiceProvider.get());
    // The account service and logout interactor are set on the object after it is constructed, so
    // the QuizInteractor constructor cannot see them. It receives only the three values above.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static QuizInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<QuizService> quizServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new QuizInteractor_Factory(sharedPrefsProvider, databaseProvider, quizServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Builds an instance from the three values without passing the account service or logout
   * interactor. Those are supplied by the injection calls in get() or by
   * QuizInteractor_MembersInjector, so a caller using only this method must apply that injection
   * itself.
   */
  public static QuizInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      QuizService quizService) {
    return new QuizInteractor(sharedPrefs, database, quizService);
  }
}
