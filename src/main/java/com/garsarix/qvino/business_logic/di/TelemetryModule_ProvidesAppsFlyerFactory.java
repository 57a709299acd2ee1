/*
 * Supplies AppsFlyerTracking by passing a Context, obtained from an injected provider, to
 * TelemetryModule.providesAppsFlyer. get resolves the Context and calls the module each time it
 * runs, keeping no instance here. create and the static helper let a component reach the same
 * module method.
 */
package com.garsarix.qvino.business_logic.di;

import android.content.Context;

import com.garsarix.qvino.business_logic.logging.AppsFlyerTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelemetryModule_ProvidesAppsFlyerFactory implements Factory<AppsFlyerTracking> {
  private final TelemetryModule module;

  /**
   * A provider rather than a Context, so the lookup is deferred until get is called.
   */
  private final Provider<Context> contextProvider;

  public TelemetryModule_ProvidesAppsFlyerFactory(TelemetryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerTracking get() {
    // Fetches the Context and delegates, so every call reaches the module again.
    return providesAppsFlyer(module, contextProvider.get());
  }

  public static TelemetryModule_ProvidesAppsFlyerFactory create(TelemetryModule module,
      Provider<Context> contextProvider) {
    return new TelemetryModule_ProvidesAppsFlyerFactory(module, contextProvider);
  }

  public static AppsFlyerTracking providesAppsFlyer(TelemetryModule instance, Context context) {
    // A null AppsFlyerTracking from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAppsFlyer(context));
  }
}
