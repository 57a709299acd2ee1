/*
 * Supplies SharedPrefs by passing a Context, drawn from an injected provider, to
 * StorageModule.providesSharedPrefs. The constructor only stores the module and the provider. get
 * resolves the Context and calls the module each time it runs.
 */
package com.garsarix.qvino.business_logic.di;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesSharedPrefsFactory implements Factory<SharedPrefs> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesSharedPrefsFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefs get() {
    // The Context is read from its provider at call time rather than at construction, so whatever
    // the provider returns at that moment is what the module receives.
    return providesSharedPrefs(module, contextProvider.get());
  }

  public static StorageModule_ProvidesSharedPrefsFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPrefs providesSharedPrefs(StorageModule instance, Context context) {
    // A null SharedPrefs from the module ends in a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefs(context));
  }
}
