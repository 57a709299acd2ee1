/*
 * Builds CertificateInteractor objects for Dagger from five providers. get() resolves the shared
 * preferences, database and certificate service, passes them to the constructor through
 * newInstance, and then sets the account service and logout interactor through the
 * BaseInteractor_MembersInjector setters. The constructor only stores the providers, so no
 * provider is called until get() runs.
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.CertificateService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateInteractor_Factory implements Factory<CertificateInteractor> {
  /**
   * The first three providers supply constructor arguments. The last two supply values that are
   * set after construction, and each provider is called once per get().
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<QvinoDatabase> databaseProvider;

  private final Provider<CertificateService> certificateServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public CertificateInteractor_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public CertificateInteractor get() {
    // Construction comes first because the two setter calls below need an existing instance. Each
    // get() creates a new CertificateInteractor.
    CertificateInteractor instance =
        newInstance(sharedPrefsProvider.get(), databaseProvider.get(), certificateServiceProvider.get());
    // These values are passed only after the constructor returns, so they are not yet available
    // while CertificateInteractor's constructor runs.
    BaseInteractor_MembersInjector.injectSetService(instance, accountServiceProvider.get());
    BaseInteractor_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the providers, so one factory can serve any number of get()
   * calls.
   */
  public static CertificateInteractor_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<QvinoDatabase> databaseProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new CertificateInteractor_Factory(
        sharedPrefsProvider,
        databaseProvider,
        certificateServiceProvider,
        accountServiceProvider,
        logoutInteractorProvider);
  }

  /**
   * Builds from plain values with no member injection. A caller who uses this alone must still
   * apply CertificateInteractor_MembersInjector to set the account service and logout interactor.
   */
  public static CertificateInteractor newInstance(
      SharedPrefs sharedPrefs,
      QvinoDatabase database,
      CertificateService certificateService) {
    return new CertificateInteractor(sharedPrefs, database, certificateService);
  }
}
