/*
 * Supplies the Gson TypeAdapterFactory that NetworkModule declares, wrapping the module instance
 * so a component can obtain it through the Factory interface or call the static helpers directly.
 */
package com.garsarix.qvino.business_logic.di;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesTypeAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TypeAdapterFactory get() {
    return providesTypeAdapterFactory(module);
  }

  public static NetworkModule_ProvidesTypeAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesTypeAdapterFactoryFactory(module);
  }

  public static TypeAdapterFactory providesTypeAdapterFactory(NetworkModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // get never hands out null; each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesTypeAdapterFactory());
  }
}
