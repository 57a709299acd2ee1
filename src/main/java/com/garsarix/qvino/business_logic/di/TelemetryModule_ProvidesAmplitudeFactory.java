/*
 * Supplies AmplitudeTracking by handing a Context, obtained from an injected provider, to
 * TelemetryModule.providesAmplitude. get resolves the Context and calls the module afresh on each
 * invocation. create and the static helper give a component two ways to reach the same module
 * method.
 */
package com.garsarix.qvino.business_logic.di;

import android.content.Context;

import com.garsarix.qvino.business_logic.logging.AmplitudeTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelemetryModule_ProvidesAmplitudeFactory implements Factory<AmplitudeTracking> {
  private final TelemetryModule module;

  /**
   * Held as a provider so the Context is fetched only when get runs, not when this factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public TelemetryModule_ProvidesAmplitudeFactory(TelemetryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AmplitudeTracking get() {
    // Resolves the Context and delegates, so every call reaches the module again.
    return providesAmplitude(module, contextProvider.get());
  }

  public static TelemetryModule_ProvidesAmplitudeFactory create(TelemetryModule module,
      Provider<Context> contextProvider) {
    return new TelemetryModule_ProvidesAmplitudeFactory(module, contextProvider);
  }

  public static AmplitudeTracking providesAmplitude(TelemetryModule instance, Context context) {
    // A null AmplitudeTracking from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAmplitude(context));
  }
}
