/*
 * Builds EventsInteractor objects for Dagger from six providers. get() resolves the shared
 * preferences, database, events service and Android Context, passes them to the constructor
 * through newInstance, and then sets the account service and logout interactor through the
 * BaseInteractor_MembersInjector setters. The constructor only stores the providers, and each one
 * is called once per get().
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.EventsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsInteractor_Factory implements Factory<EventsInteractor> {
  /**
   * The first four providers, including the Context, feed the constructor. The last two supply
   * values that are set after construction.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<EventsService> eventsServiceProvider;

  /**
   * The Context comes from a provider, so which Context instance is supplied depends on how the
   * Dagger graph binds it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public EventsInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<EventsService> eventsServiceProvider,
      Provider<Context> contextProvider, Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public EventsInteractor get() {
    // Arguments follow the constructor's parameter order: preferences, database, service, then
    // Context. Construction must precede the setters because they act on the instance.
    EventsInteractor instance =
        newInstance(
            sharedPrefsProvider.get(),
            databaseProvider.get(),
            eventsServiceProvider.get(),
            contextProvider.get());
    // These values are set after the constructor returns, so EventsInteractor's constructor runs
    // without them.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the providers, and no provider is called until get().
   */
  public static EventsInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new EventsInteractor_Factory(
        sharedPrefsProvider,
        databaseProvider,
        eventsServiceProvider,
        contextProvider,
        accountServiceProvider,
        logoutInteractorProvider);
  }

  /**
   * Builds from plain values with no member injection. Direct callers must follow up with
   * EventsInteractor_MembersInjector to set the account service and logout interactor.
   */
  public static EventsInteractor newInstance(
      SharedPrefs sharedPrefs,
      QvinoDatabase database,
      EventsService eventsService,
      Context context) {
    return new EventsInteractor(sharedPrefs, database, eventsService, context);
  }
}
