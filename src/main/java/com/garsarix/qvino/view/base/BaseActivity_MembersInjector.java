/*
 * Fills the dependencies of a BaseActivity after it exists, through its setter methods, for
 * Dagger. The constructor and create only store seven providers; nothing is resolved until
 * injectMembers runs. injectMembers asks each provider for a value once per call and passes it to
 * the matching static inject method, which calls a single setter on the activity. The static
 * methods can also be called on their own, with a value the caller already holds. The activity
 * must already exist, and must expose every one of these setters.
 */
package com.garsarix.qvino.view.base;

import androidx.lifecycle.ViewModelProvider;

import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;
import com.garsarix.qvino.business_logic.logging.AmplitudeTracking;
import com.garsarix.qvino.business_logic.logging.AppsFlyerTracking;
import com.garsarix.qvino.business_logic.navigation.QvinoRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<QvinoRouter> routerProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AmplitudeTracking> amplitudeTrackingProvider;

  private final Provider<AppsFlyerTracking> appsFlyerTrackingProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public BaseActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<QvinoRouter> routerProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AmplitudeTracking> amplitudeTrackingProvider,
      Provider<AppsFlyerTracking> appsFlyerTrackingProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.amplitudeTrackingProvider = amplitudeTrackingProvider;
    this.appsFlyerTrackingProvider = appsFlyerTrackingProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  /**
   * Returns the injector typed as the Dagger MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<BaseActivity> create(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<QvinoRouter> routerProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AmplitudeTracking> amplitudeTrackingProvider,
      Provider<AppsFlyerTracking> appsFlyerTrackingProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new BaseActivity_MembersInjector(navigatorHolderProvider, routerProvider, sharedPrefsProvider, amplitudeTrackingProvider, appsFlyerTrackingProvider, viewModelFactoryProvider, logoutInteractorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Setters run in a fixed order: navigator holder, router, prefs, Amplitude tracking, AppsFlyer
    // tracking, view model factory, logout interactor; setter code that reads a dependency set
    // later in this order would see it unset.
    injectSetNavigatorHolder(instance, navigatorHolderProvider.get());
    injectSetRouter(instance, routerProvider.get());
    injectSetSharedPrefs(instance, sharedPrefsProvider.get());
    // The Amplitude tracking value is stored through setTelemetry, so the activity sees it under
    // the telemetry name.
    injectSetTelemetry(instance, amplitudeTrackingProvider.get());
    injectSetAppsFlyerTracking(instance, appsFlyerTrackingProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
  }

  public static void injectSetNavigatorHolder(BaseActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.setNavigatorHolder(navigatorHolder);
  }

  public static void injectSetRouter(BaseActivity instance, QvinoRouter router) {
    instance.setRouter(router);
  }

  public static void injectSetSharedPrefs(BaseActivity instance, SharedPrefs sharedPrefs) {
    instance.setSharedPrefs(sharedPrefs);
  }

  public static void injectSetTelemetry(BaseActivity instance, AmplitudeTracking telemetry) {
    instance.setTelemetry(telemetry);
  }

  public static void injectSetAppsFlyerTracking(BaseActivity instance,
      AppsFlyerTracking appsFlyerTracking) {
    instance.setAppsFlyerTracking(appsFlyerTracking);
  }

  public static void injectSetViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The ViewModelProvider.Factory given here is the one the activity keeps for building its view
    // models.
    instance.setViewModelFactory(viewModelFactory);
  }

  public static void injectSetLogoutInteractor(BaseActivity instance,
      LogoutInteractor logoutInteractor) {
    instance.setLogoutInteractor(logoutInteractor);
  }
}
