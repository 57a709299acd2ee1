/*
 * Builds PaymentInteractor objects for Dagger. The constructor stores five providers. get() gives
 * three of them, shared preferences, the database and the payment service, to the constructor
 * through newInstance. It then sets an account service and a logout interactor on the new object
 * through BaseInteractor_MembersInjector. Since those setters act on the built instance, the order
 * cannot be reversed. The factory caches nothing, so every get() yields a new PaymentInteractor.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.PaymentService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  /**
   * Account service and logout interactor providers are used only for setter injection in get().
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public PaymentInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider, Provider<PaymentService> paymentServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public PaymentInteractor get() {
    // The preferences, database and payment service are read from their providers at this moment,
    // once per get() call.
    PaymentInteractor instance = newInstance(sharedPrefsProvider.get(), databaseProvider.get(), paymentServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    // By here the instance has both its constructor dependencies and the two base-class members.
    return instance;
  }

  /**
   * Static wrapper around the constructor taking the five providers in the same order.
   */
  public static PaymentInteractor_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new PaymentInteractor_Factory(sharedPrefsProvider, databaseProvider, paymentServiceProvider, accountServiceProvider, logoutInteractorProvider);
  }

  /**
   * Construction alone. The caller gets an object without the account service and logout
   * interactor that get() adds.
   */
  public static PaymentInteractor newInstance(SharedPrefs sharedPrefs, QvinoDatabase database,
      PaymentService paymentService) {
    return new PaymentInteractor(sharedPrefs, database, paymentService);
  }
}
