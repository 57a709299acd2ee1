/*
 * Creates ReviewsInteractor objects from five providers. The shared prefs, database and reviews
 * service feed the constructor, and the account service and logout interactor are injected through
 * BaseInteractor_MembersInjector afterwards. No provider is queried until get(), which asks each
 * one once per call and returns a new instance whose construction precedes both injections.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.ReviewsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsInteractor_Factory implements Factory<ReviewsInteractor> {
  /**
   * Kept for deferred use: the providers are queried in get() only, so building the factory looks
   * up none of the dependencies.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public ReviewsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<ReviewsService> reviewsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public ReviewsInteractor get() {
    // Left-to-right argument evaluation requests the shared prefs, then the database, then the
    // reviews service before the constructor is called.
    ReviewsInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), reviewsServiceProvider.get());
    // Injection happens on the finished object, so the ReviewsInteractor constructor has no access
    // to the account service or logout interactor. The account service goes in first.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  public static ReviewsInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<ReviewsService> reviewsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new ReviewsInteractor_Factory(sharedPrefsProvider, databaseProvider, reviewsServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Builds an instance from the three constructor values only, with no member injection. The
   * account service and logout interactor are supplied by get() or by
   * ReviewsInteractor_MembersInjector.
   */
  public static ReviewsInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      ReviewsService reviewsService) {
    return new ReviewsInteractor(sharedPrefs, database, reviewsService);
  }
}
