/*
 * Supplies the QvinoDatabase by calling StorageModule.providesSleepiestDatabase with a Context
 * taken from an injected provider. get fetches the Context and calls the module on every
 * invocation, and this class keeps no instance of its own. The static create and helper methods
 * let a component build the factory or obtain a database without going through get.
 */
package com.garsarix.qvino.business_logic.di;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesSleepiestDatabaseFactory implements Factory<QvinoDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesSleepiestDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QvinoDatabase get() {
    // Each call resolves a Context first and then asks the module; nothing is kept between calls.
    return providesSleepiestDatabase(module, contextProvider.get());
  }

  public static StorageModule_ProvidesSleepiestDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesSleepiestDatabaseFactory(module, contextProvider);
  }

  public static QvinoDatabase providesSleepiestDatabase(StorageModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so get either yields a database or
    // fails.
    return Preconditions.checkNotNullFromProvides(instance.providesSleepiestDatabase(context));
  }
}
